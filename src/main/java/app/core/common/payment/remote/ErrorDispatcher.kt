package app.core.common.payment.remote

import app.sdk.core.common.presentation.handleApiError
import com.google.gson.JsonObject

/**
 * Sorts a failed request: a JSON error body of a 4xx reply goes to onClientError, of any other HTTP
 * status to onServerError; every other failure goes to onThrowable.
 */
object ErrorDispatcher {
    @JvmStatic
    fun dispatch(
        error: Throwable,
        onClientError: (JsonObject) -> Unit,
        onServerError: (JsonObject) -> Unit,
        onThrowable: (Throwable) -> Unit,
    ) = error.handleApiError(onClientError, onServerError, onServerError, onThrowable)
}
