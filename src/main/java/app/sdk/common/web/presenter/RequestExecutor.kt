package app.sdk.common.web.presenter

import com.google.gson.JsonObject
import io.reactivex.Single

/** Runs a request and reports its reply, its failure, or the error body the server sent. */
internal interface RequestExecutor {
    fun <T : Any> execute(single: Single<T>?, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit, onResult: (JsonObject) -> Unit)

    fun clear()
}
