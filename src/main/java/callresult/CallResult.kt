package callresult

/**
 * What a plugin screen sends back: the request it answers (the channel method), the activity
 * result code, and the result data or the error.
 */
data class CallResult(
    val requestId: String,
    val resultCode: Int,
    val data: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val errorDetails: Any?
)
