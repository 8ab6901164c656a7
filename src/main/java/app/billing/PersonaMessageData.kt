/*
 * Gson model pairing an optional message text with its UsageKind.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PersonaMessageData(
    @SerializedName("message") val message: String?,
    @SerializedName("type") val type: UsageKind = UsageKind.UNKNOWN
)
