package app.core.common.shared.util

import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sealed hierarchy of the app's own errors.
 *
 * @property originalCause The root exception that caused the failure.
 */
sealed class AppError private constructor(
    throwable: Throwable? = null,
    message: String? = null
) : Throwable(message = message, cause = throwable) {

    /**
     * Kept alongside the Throwable cause; the data objects below pass none, so it stays null for
     * them.
     */
    private var originalCause: Throwable? = throwable

    data object Failed : AppError()

    data object Unavailable : AppError()

    data object Cancelled : AppError()

    companion object {
        /**
         * Converts an [AppError] into an [HttpException] whose JSON body is the error message.
         * Defaults to HttpURLConnection.HTTP_BAD_REQUEST (400) status code.
         */
        fun AppError.toApiException(statusCode: Int = HTTP_BAD_REQUEST): HttpException {
            // A null message becomes an empty body instead of failing; the data objects carry no
            // message, so their body is empty.
            val responseError = Response.error<Any>(
                statusCode,
                message.orEmpty().toResponseBody(
                    "application/json".toMediaType()
                )
            )
            return HttpException(responseError)
        }
    }

}
