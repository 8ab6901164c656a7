/*
 * Keeps the saved timestamp, result and state of a suspended SharedWorker.doWork call. When
 * resumed, it stores the result, sets the highest state bit and re-enters doWork with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import th.co.peltebex.tds_home_widget.worker.SharedWorker

class SharedWorkerContinuation(
    val worker: SharedWorker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var timestamp: Long = 0

    var result: Any? = null

    var suspendState: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        suspendState = suspendState or Int.MIN_VALUE
        return worker.doWork(this)
    }
}
