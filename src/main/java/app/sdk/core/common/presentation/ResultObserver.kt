/*
 * Bridges an RxJava Single to plain callbacks, sending values to onSuccessCallback and failures
 * through handleApiError.
 */
package app.sdk.core.common.presentation

import com.google.gson.JsonObject
import io.reactivex.observers.DisposableSingleObserver

class ResultObserver<T : Any>(
    private val onSuccessCallback: (m:T) -> Unit,
    private val onErrorCallback: (e:Throwable) -> Unit,
    private val onResponse: (m: JsonObject) -> Unit
): DisposableSingleObserver<T>() {

    override fun onSuccess(o: T) {
        // An exception thrown by the success callback goes to onErrorCallback rather than escaping
        // onSuccess.
        try {
            onSuccessCallback(o)
        }catch (e: Exception){
            onErrorCallback(e)
        }
    }

    override fun onError(e: Throwable) {
        // The first three handlers forward a JsonObject to onResponse, and the last hands the
        // original throwable to onErrorCallback.
        e.handleApiError({ onResponse(it) }, { onResponse(it) }, { onResponse(it) }, { onErrorCallback(e) })
    }

}
