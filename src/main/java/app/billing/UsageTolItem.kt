/*
 * Gson-mapped usage row of ServiceCategory icon, label, numeric value and unit, all nullable.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UsageTolItem
(
    @SerializedName("icon") val icon: ServiceCategory?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("unit") val unit: String?
)
