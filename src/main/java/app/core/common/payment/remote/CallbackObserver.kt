/*
 * Bridges an RxJava Single to three lambdas. A throw inside the success handler goes to the error
 * handler instead of escaping onSuccess.
 */
package app.core.common.payment.remote

import com.google.gson.JsonObject

class CallbackObserver<T : Any> (
    private var onSuccessHandler: (T) -> Unit,
    private var onErrorHandler: (Throwable) -> Unit,
    private var onResponseHandler: (JsonObject) -> Unit,
) : io.reactivex.observers.DisposableSingleObserver<T>() {
    override fun onError(e: Throwable) {
        // The response handler gets both of the dispatcher's first two callbacks. The third
        // ignores its argument and reports the original exception.
        ErrorDispatcher
            .dispatch(e, { onResponseHandler(it) }, { onResponseHandler(it) }, { _ ->
                onErrorHandler(e)
            })
    }

    override fun onSuccess(t: T) {
        try {
            onSuccessHandler(t)
        } catch (e: Exception) {
            onErrorHandler(e)
        }
    }
}
