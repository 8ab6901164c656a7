/*
 * Gson-mapped gauge entry: style and icon parse into enums, while value, maxValue and unit stay as
 * text.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * The defaults equal JVM zero values, so absent fields read as null or false either way.
 */
data class GaugeItem(
    @SerializedName("type") val type: GaugeStyle?,
    @SerializedName("icon") val icon: ServiceCategory?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("maxValue") val maxValue: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("gaugeLabel") val gaugeLabel: String? = null,
    @SerializedName("isUnlimited") val isUnlimited: Boolean = false,
    @SerializedName("isFup") val isFup: Boolean = false
)
