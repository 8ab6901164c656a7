package sdk.connect.ui.login.presenter

import com.google.gson.JsonObject
import io.reactivex.Single

/** Runs a request and reports its reply, its failure, or the error body the server sent. */
interface RequestExecutor {
    fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onThrowable: (Throwable) -> Unit,
        onApiError: (JsonObject?) -> Unit,
    )

    fun dispose()
}
