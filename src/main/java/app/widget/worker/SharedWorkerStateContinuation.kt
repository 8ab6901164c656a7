/*
 * Resumes a suspended SharedWorker.fetchPersonaMessages call: it stores the incoming result, sets
 * the highest bit of suspendState while keeping the other bits, and calls fetchPersonaMessages
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import th.co.peltebex.tds_home_widget.worker.SharedWorker

class SharedWorkerStateContinuation(
    val worker: SharedWorker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var suspendState: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        suspendState = suspendState or Int.MIN_VALUE
        return SharedWorker.fetchPersonaMessages(worker, this)
    }
}
