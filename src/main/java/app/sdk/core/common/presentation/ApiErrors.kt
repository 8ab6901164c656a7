package app.sdk.core.common.presentation

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * Sorts a failed request: an HTTP error whose body is a JSON object goes, with that body, to
 * onClientError (4xx), onServerError (5xx) or onOtherError (any other status); every other failure
 * goes to onThrowable.
 */
fun Throwable.handleApiError(
    onClientError: (JsonObject) -> Unit,
    onServerError: (JsonObject) -> Unit,
    onOtherError: (JsonObject) -> Unit,
    onThrowable: (Throwable) -> Unit,
) {
    val http = this as? HttpException
    val body = http?.response()?.errorBody()?.string()
        ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        ?.takeIf { it.isJsonObject }?.asJsonObject
    when {
        http == null || body == null -> onThrowable(this)
        http.code() in 400..499 -> onClientError(body)
        http.code() in 500..599 -> onServerError(body)
        else -> onOtherError(body)
    }
}
