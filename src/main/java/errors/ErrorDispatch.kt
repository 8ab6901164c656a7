package errors

import speech.MainThreadResult

/**
 * The error call that MainThreadResult posts to the main thread (kind 13): it hands the code,
 * message and details to the result MainThreadResult wraps.
 */
internal class ErrorDispatch(
    private val kind: Int,
    private val target: Any,
    private val errorCode: String,
    private val errorMessage: String?,
    private val errorDetails: Any?
) : Runnable {
    override fun run() {
        (target as MainThreadResult).result.error(errorCode, errorMessage, errorDetails)
    }
}
