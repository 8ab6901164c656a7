package bridge

/** One launch of TrueIDActivity: the channel method to run and the page language (may be null). */
data class TrueIdRequest(
    val method: String,
    val language: String?
)
