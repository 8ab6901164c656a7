package sdk.core.common.error.shared

import com.google.gson.JsonObject
import io.reactivex.Single

/** Runs a request and reports its reply, the error body the server sent, or its failure. */
interface RequestExecutor {
    fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onApiError: (JsonObject) -> Unit,
        onThrowable: (Throwable) -> Unit,
    )

    fun dispose()
}
