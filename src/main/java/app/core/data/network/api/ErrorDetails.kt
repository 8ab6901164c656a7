package app.core.data.network.api

/**
 * The error fields of a server reply (message, code, title), as Response reads them from its status.
 */
interface ErrorDetails {
    fun message(): String?

    fun code(): String?

    fun title(): String?
}
