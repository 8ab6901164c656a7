package sdk.core.common.feature.shared

import com.google.gson.JsonObject
import io.reactivex.Single
import sdk.core.common.error.shared.DefaultRequestExecutor

/** RxExecutor over the SDK's DefaultRequestExecutor (I/O scheduler, replies on the main thread). */
class DefaultRxExecutor : RxExecutor {
    private val executor = DefaultRequestExecutor()

    override fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onFailure: (JsonObject) -> Unit,
    ) = executor.execute(request, onSuccess, onFailure, onError)

    override fun dispose() = executor.dispose()
}
