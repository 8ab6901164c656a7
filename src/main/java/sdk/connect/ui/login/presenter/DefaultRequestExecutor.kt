package sdk.connect.ui.login.presenter

import com.google.gson.JsonObject
import io.reactivex.Single
import sdk.core.common.error.shared.DefaultRequestExecutor as SharedRequestExecutor

/**
 * RequestExecutor over the SDK's DefaultRequestExecutor: requests run on the I/O scheduler and
 * report on the main thread. An HTTP error whose body is a JSON object goes to onApiError; any
 * other failure goes to onThrowable.
 */
class DefaultRequestExecutor : RequestExecutor {
    private val executor = SharedRequestExecutor()

    override fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onThrowable: (Throwable) -> Unit,
        onApiError: (JsonObject?) -> Unit,
    ) = executor.execute(request, onSuccess, onApiError, onThrowable)

    override fun dispose() = executor.dispose()
}
