package app.core.data.network.api

import app.sdk.core.common.presentation.ResultObserver
import com.google.gson.JsonObject
import io.reactivex.Single

/** Runs requests and hands their outcome to observers or callbacks until cleared. */
interface RequestHandler {
    fun <T : Any> forward(single: Single<T>?, res: ResultObserver<T>)

    fun <T : Any> request(single: Single<T>?, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit, mapper: (JsonObject) -> Unit)

    fun clear()
}
