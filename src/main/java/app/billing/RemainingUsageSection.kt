/*
 * Gson-mapped block of remaining usage, with a label, a type and up to four item lists, each read
 * through a getter because the fields are private.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * A list is null when its JSON key is absent, and nothing here checks that the filled list matches
 * type.
 */
data class RemainingUsageSection(
    @SerializedName("label")
    private val label: String?,

    @SerializedName("type")
    private val type: UsageItemType?,

    @SerializedName("gaugeItems")
    private val gaugeItems: List<GaugeItem>? = null,

    @SerializedName("tolItems")
    private val tolItems: List<UsageTolItem>? = null,

    @SerializedName("tvsItems")
    private val tvsItems: List<UsageTvsItem>? = null,

    @SerializedName("flpItems")
    private val flpItems: List<UsageFlpItem>? = null,
) {
    fun getLabelValue(): String? = label

    fun getTypeValue(): UsageItemType? = type

    fun getGaugeItemsValue(): List<GaugeItem>? = gaugeItems

    fun getTolItemsValue(): List<UsageTolItem>? = tolItems
    fun getTvsItemsValue(): List<UsageTvsItem>? = tvsItems
    fun getFlpItemsValue(): List<UsageFlpItem>? = flpItems
}
