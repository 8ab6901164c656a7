package sdk.core.common.error.shared

import com.google.gson.annotations.SerializedName

/** The error envelope of a failed request, read from the response body. */
class ErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
) : CodedError {
    fun title(): String? = title

    fun description(): String? = message

    override fun errorCode(): String? = code

    override fun errorTitle(): String? = title

    override fun errorDescription(): String? = message
}
