/*
 * Gson-mapped card record holding a type and a number, both nullable.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class CardInfoEntity(
    @SerializedName("type") val type: String?,
    @SerializedName("no") val no: String?
)
