package sdk.connect.ui.login.presenter

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Runs requests on the I/O scheduler and reports on the main thread. An HTTP error whose body is a
 * JSON object goes to onApiError; any other failure goes to onThrowable.
 */
class DefaultRequestExecutor : RequestExecutor {
    private val disposables = CompositeDisposable()

    override fun <T : Any> execute(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onThrowable: (Throwable) -> Unit,
        onApiError: (JsonObject?) -> Unit,
    ) {
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { error ->
                    val body = errorBody(error)
                    if (body != null) onApiError(body) else onThrowable(error)
                })
        )
    }

    override fun dispose() {
        disposables.clear()
    }

    private fun errorBody(error: Throwable): JsonObject? {
        if (error !is HttpException) return null
        val text = error.response()?.errorBody()?.string() ?: return null
        return runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    }
}
