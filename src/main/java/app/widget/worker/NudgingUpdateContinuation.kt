/*
 * Keeps the saved state of a suspended NudgingUpdateWorker.doWork call and re-enters doWork with
 * itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import th.co.peltebex.tds_home_widget.worker.NudgingUpdateWorker

class NudgingUpdateContinuation(
    val worker: NudgingUpdateWorker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var savedValue: Any? = null

    var timestamp: Long = 0

    var pendingResult: Any? = null

    var suspendState: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        pendingResult = value
        // Sets the highest bit while keeping the other bits, before doWork is re-entered with the
        // stored result.
        suspendState = suspendState or Int.MIN_VALUE
        return worker.doWork(this)
    }
}
