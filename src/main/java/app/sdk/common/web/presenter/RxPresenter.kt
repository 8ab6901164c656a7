package app.sdk.common.web.presenter

import com.google.gson.m_2
import io.reactivex.Single

internal open class RxPresenter(
    private val schedulers: RxSchedulers = DefaultRxSchedulers()
) : RequestExecutor {

    private val disposables = ek.b_2()

    override fun clear() {
        disposables.clear()
    }

    /**
     * A null single does nothing, and no callback ever fires.
     */
    override fun <T> execute(
        single: Single<T>?,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onResult: (m_2) -> Unit
    ) {
        val observer = CallbackSingleObserver<T>(
            { invokeCallback(it, onSuccess) },
            { callWithError(onError, it) },
            { callWithResponse(onResult, it) }
        )
        // Every subscription is added to disposables, so clear() reaches all pending requests.
        single
            ?.d1(schedulers.ioScheduler())
            ?.I0(schedulers.mainScheduler())
            ?.U { addDisposable(this, it) }
            ?.b(observer)
    }

    private companion object {
        private fun <T> invokeCallback(o: T, function: (T) -> Unit) {
            function(o)
        }

        private fun callWithResponse(function: (m_2) -> Unit, m: m_2) {
            function(m)
        }

        private fun addDisposable(type: RxPresenter, d: ek.c_2) {
            type.disposables.a(d)
        }

        private fun callWithError(function: (Throwable) -> Unit, e: Throwable) {
            function(e)
        }
    }
}
