package sdk.core.ui.feature.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Runs requests on the I/O scheduler and reports on the main thread: a 2xx reply goes to onSuccess,
 * any other reply to onApiError with its body (null when the body is no JSON object), and a failed
 * call to onThrowable.
 */
internal class DefaultRequestExecutor : RequestExecutor {
    private val disposables = CompositeDisposable()

    override fun <T> request(
        request: Single<Response<T>>,
        onApiError: (JsonObject?) -> Unit,
        onSuccess: (Response<T>) -> Unit,
        onThrowable: (Throwable) -> Unit,
    ) {
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) onSuccess(response) else onApiError(errorBody(response))
                }, onThrowable)
        )
    }

    override fun dispose() {
        disposables.clear()
    }

    private fun errorBody(response: Response<*>): JsonObject? {
        val text = response.errorBody()?.string() ?: return null
        return runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    }
}
