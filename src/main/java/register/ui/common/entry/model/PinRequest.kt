/*
 * Request body carrying a PIN, which Gson serializes under the key pin.
 */
package register.ui.common.entry.model

class PinRequest(
    @field:com.google.gson.annotations.SerializedName("pin")
    val pin: String
)
