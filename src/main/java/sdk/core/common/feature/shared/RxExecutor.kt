package sdk.core.common.feature.shared

import com.google.gson.JsonObject
import io.reactivex.Single

/** Runs a request and reports its reply, its failure, or the error body the server sent. */
interface RxExecutor {
    fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onFailure: (JsonObject) -> Unit,
    )

    fun dispose()
}
