/*
 * Turns a network Throwable into exactly one callback. HTTP errors go to the server-error callback
 * as JSON, connection failures go to the connection callback under code SDK0002, and anything else
 * goes to the default callback. The helpers build an error Response as a JsonObject, parse a
 * JsonObject back into a Response, and read its "data" member.
 */
package k.c.c.e.o

import com.google.gson.Gson
import com.google.gson.JsonObject
import app.core.data.network.api.ErrorInfo
import app.core.data.network.api.Response
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal object RuntimePermission {

    /**
     * At most one callback runs. When the preferred callback is null, the default one is tried,
     * and nothing happens if that is null too.
     */
    @JvmStatic
    fun analyze(
        error: kotlin.Throwable?,
        onTmnServerErrors: ((JsonObject) -> Unit)?,
        onConnectionFailed: ((JsonObject) -> Unit)?,
        onDefaultError: ((kotlin.Throwable?) -> Unit)?
    ) {
        when (error) {
            is HttpException -> {
                val rawResponse = error.response()?.errorBody()

                if (rawResponse != null) {
                    // Parse the error body into a JSON object
                    val errorMessageJson = runCatching {
                        // string() consumes the error body. A body that cannot be parsed gives
                        // null here and falls through to the SDK0003 envelope.
                        Gson().fromJson(rawResponse.string(), JsonObject::class.java)
                    }.getOrNull()

                    if (errorMessageJson != null) {
                        if (null != onTmnServerErrors) {
                            onTmnServerErrors(errorMessageJson)
                        } else {
                            onDefaultError?.invoke(error)
                        }
                        return
                    }

                    // Builds the SDK0003 envelope, using an empty string when the exception has no
                    // message.
                    val errorWithResultCode = Response<Nothing>(
                        status = ErrorInfo(code = "SDK0003", message = error.message ?: "", title = null, description = null)
                    )
                    val tmnErrorJson = Gson().toJson(errorWithResultCode)

                    when {
                        onTmnServerErrors != null -> {
                            // A Gson round trip turns the Response into its JsonObject form.
                            val errorDetailJson = Gson().fromJson(tmnErrorJson, JsonObject::class.java)
                            onTmnServerErrors(errorDetailJson)
                            return
                        }
                        onDefaultError != null -> {
                            onDefaultError(error)
                            return
                        }
                        else -> {}
                    }
                }

                // Fall back to the response body, or to an empty JSON object
                val responseJson = error.response()?.body() as? JsonObject
                when {
                    responseJson != null && onTmnServerErrors != null -> onTmnServerErrors(responseJson)
                    responseJson != null && onDefaultError != null -> onDefaultError(error)
                    // With no JSON body, the server-error callback still gets an empty object.
                    onTmnServerErrors != null -> onTmnServerErrors(JsonObject())
                    else -> onDefaultError?.invoke(error)
                }
            }
            is ConnectException, is SocketTimeoutException,
            is UnknownHostException -> {
                val errorWithResultCode = Response<Nothing>(
                    status = ErrorInfo(code = "SDK0002", message = (error as IOException).message, title = null, description = null)
                )
                val tmnErrorJson = Gson().toJson(errorWithResultCode)

                if (onConnectionFailed != null) {
                    val errorDetailJson = Gson().fromJson(tmnErrorJson, JsonObject::class.java)
                    onConnectionFailed(errorDetailJson)
                } else {
                    onDefaultError?.invoke(error)
                }
            }

            // Treat all else as unknown exception
            else -> onDefaultError?.invoke(error)

        }
    }

    private fun attemptAnalyze(
        error: kotlin.Throwable?,
        errorCode: String?
    ): Response<Nothing> {
        // toString() includes the class name and message; a null error becomes "Unknown Error".
        val errorDescription: String = error?.toString() ?: "Unknown Error"
        val code = ErrorInfo(
            code = errorCode,
            message = errorDescription,
            title = null,
            description = null
        )
        return Response(status = code)
    }

    @JvmStatic
    fun getImageProcessor(errorMessageJson: JsonObject): Response<*> =
        runCatching {
            // If parsing fails, the result is a default-constructed Response rather than null.
            Gson().fromJson(errorMessageJson, Response::class.java)
        }.getOrNull() ?: Response<Nothing>()

    @JvmStatic
    fun analyze(error: kotlin.Throwable?, errorCode: String?): JsonObject =
        attemptAnalyze(error, errorCode).let {
            Gson().toJson(it)
        }.let {
            Gson().fromJson(it, JsonObject::class.java)
        }

    @JvmStatic
    fun analyze(responseJson: JsonObject): Thread? =
        runCatching {
            // A missing "data" member or a parse failure gives null.
            Gson().fromJson(responseJson.get("data"), Thread::class.java)
        }.getOrNull()
}
