/*
 * Gson-mapped usage row of label, numeric value and unit, all nullable.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UsageTvsItem
(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("unit") val unit: String?
)
