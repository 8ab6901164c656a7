/*
 * Runs an RxJava Single by subscribing on the io scheduler from `schedulers`, observing on its
 * main scheduler, and routing each outcome to the success, error or JsonObject result callback.
 * Every subscription is added to one CompositeDisposable, so `clear()` disposes all pending
 * requests while the presenter stays usable.
 */
package app.sdk.common.web.presenter

import app.sdk.core.common.presentation.ResultObserver as CallbackSingleObserver
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal open class RxPresenter(
    private val schedulers: RxSchedulers = DefaultRxSchedulers()
) : RequestExecutor {

    private val disposables = CompositeDisposable()

    /**
     * CompositeDisposable.clear disposes tracked subscriptions but, unlike dispose, still accepts
     * ones added by later `execute` calls.
     */
    override fun clear() {
        disposables.clear()
    }

    override fun <T : Any> execute(
        single: Single<T>?,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onResult: (JsonObject) -> Unit
    ) {
        val observer = CallbackSingleObserver<T>(
            { invokeCallback(it, onSuccess) },
            { callWithError(onError, it) },
            { callWithResponse(onResult, it) }
        )
        // A null single subscribes nothing, so none of the three callbacks ever fires.
        single
            ?.subscribeOn(schedulers.ioScheduler())
            ?.observeOn(schedulers.mainScheduler())
            ?.doOnSubscribe { addDisposable(this, it) }
            ?.subscribe(observer)
    }

    private companion object {
        private fun <T> invokeCallback(o: T, function: (T) -> Unit) {
            function(o)
        }

        private fun callWithResponse(function: (JsonObject) -> Unit, m: JsonObject) {
            function(m)
        }

        private fun addDisposable(type: RxPresenter, d: Disposable) {
            type.disposables.add(d)
        }

        private fun callWithError(function: (Throwable) -> Unit, e: Throwable) {
            function(e)
        }
    }
}
