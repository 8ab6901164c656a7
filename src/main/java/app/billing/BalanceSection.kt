/*
 * Gson-mapped balance entry: label, numeric value, unit and two due-date strings.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * Only displayDueDate has no default, so callers must pass it.
 */
data class BalanceSection
(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("dueDate") val dueDate: String? = null,
    @SerializedName("displayDueDate") val displayDueDate: String?
)
