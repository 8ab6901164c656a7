package app.billing

import Ug.c_2

/**
 * Callers may omit gaugeLabel, isUnlimited and isFup because they have defaults; the other six
 * must be passed.
 */
data class GaugeItem(
    @c_2("type") val type: GaugeStyle?,
    @c_2("icon") val icon: CreateDatasetSerializer?,
    @c_2("label") val label: String?,
    @c_2("value") val value: String?,
    @c_2("maxValue") val maxValue: String?,
    @c_2("unit") val unit: String?,
    @c_2("gaugeLabel") val gaugeLabel: String? = null,
    @c_2("isUnlimited") val isUnlimited: Boolean = false,
    @c_2("isFup") val isFup: Boolean = false
)
