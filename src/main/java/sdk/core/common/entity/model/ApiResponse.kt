/*
 * Gson maps a server reply envelope into this generic holder, with the payload in data and every
 * field nullable and null when absent. As a CodedError it reports the reply's code, title and
 * message, so callers can handle a reply as an error.
 */
package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName
import sdk.core.common.error.shared.CodedError
import sdk.core.common.error.shared.ErrorResponse

class ApiResponse<T : Any?> (
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("developer_message")
    val developerMessage: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("namespace")
    val namespace: String? = null
) : CodedError {
    /** The reply's code, title and message as an error. */
    fun error(): ErrorResponse = ErrorResponse(code, title, message)

    override fun errorCode(): String? = code

    override fun errorTitle(): String? = title

    override fun errorDescription(): String? = message
}
