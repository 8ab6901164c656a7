package sdk.core.common.error.shared

/** An error that carries the server's code, title and description. */
interface CodedError {
    fun errorCode(): String?

    fun errorTitle(): String?

    fun errorDescription(): String?
}
