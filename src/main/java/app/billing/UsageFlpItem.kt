/*
 * Single labelled item parsed from JSON; its label may be absent.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UsageFlpItem(
    @SerializedName("label")
    val label: String?
)
