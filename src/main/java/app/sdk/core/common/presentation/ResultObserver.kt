/*
 * Routes a DisposableSingleObserver's outcome to three callbacks: a value, a Throwable, or a
 * JsonObject passed to onResponse.
 */
package app.sdk.core.common.presentation

import com.google.gson.JsonObject as m_2
import io.reactivex.observers.DisposableSingleObserver as e_2

class ResultObserver<T : Any>(
    private val onSuccessCallback: (m:T) -> Unit,
    private val onErrorCallback: (e:Throwable) -> Unit,
    private val onResponse: (m: m_2) -> Unit
): e_2<T>() {

    override fun onSuccess(o: T) {
        try {
            // An exception thrown by the success callback goes to onErrorCallback rather than out
            // of the observer.
            onSuccessCallback(o)
        }catch (e: Exception){
            onErrorCallback(e)
        }
    }

    override fun onError(e: Throwable) {
        // The last handler passes the original e to onErrorCallback.
        e.handleApiError({ onResponse(it) }, { onResponse(it) }, { onResponse(it) }, { onErrorCallback(e) })
    }

}
