/*
 * Gson model for a message list response; the list may be null.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PersonaMessageApiResponse(
    @SerializedName("messages") val messages: List<PersonaMessageData>?
)
