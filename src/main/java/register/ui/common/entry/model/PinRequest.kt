package register.ui.common.entry.model

/**
 * Holds only the PIN, which unlike the other models is never null.
 */
class PinRequest(
    @field:Ug.c_2("pin")
    val pin: String
)
