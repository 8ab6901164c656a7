/*
 * Runs RxJava Single requests on the provider's worker scheduler and delivers their results on its
 * callback scheduler to a ResultObserver. request wraps plain callbacks and passes them to
 * forward, which records each subscription in one shared CompositeDisposable that clear empties.
 */
package app.core.data.network.api

import app.sdk.core.common.presentation.ResultObserver
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single

/**
 * Only the no-arg constructor can reach this one, so every handler uses a
 * DefaultSchedulerProvider.
 */
open class DefaultRequestHandler private constructor(private val evaluator: SchedulerProvider) : RequestHandler {

    private val disposables = CompositeDisposable()

    constructor() : this(DefaultSchedulerProvider())

    /**
     * Observe single in handler
     */
    final override fun <T : Any> forward(single: Single<T>?, res: ResultObserver<T>) {
        // A null single is skipped: the safe calls end the chain and nothing is subscribed.
        single?.subscribeOn(evaluator.workerScheduler())
            ?.observeOn(evaluator.callbackScheduler())
            ?.doOnSubscribe { disposables.add(it) }
            ?.subscribe(res)
    }

    /**
     * Forwards [single] with the callbacks wrapped in a [ResultObserver].
     */
    final override fun <T : Any> request(
        single: Single<T>?,
        onSuccess: ((T) -> Unit),
        onError: ((Throwable) -> Unit),
        mapper: ((JsonObject) -> Unit)) {

        forward(single, ResultObserver<T>(
            { onSuccess(it) },
            { onError(it) },
            { mapper(it) }
        ))
    }


    /**
     * Clear all disposables
     */
    final override fun clear() {
        disposables.clear()
    }
}
