/*
 * Acts as a coroutine dispatcher that can also schedule delayed work. Delay and timeout calls go
 * to the DelayScheduler default bodies, and each concrete subclass supplies scheduleResume and a
 * dispatcherVariant.
 */
package app.ui.interop

import coroutines.ApproveAction
import coroutines.CoroutineDispatcher
import coroutines.DelayScheduler
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

internal sealed class ScheduledDispatcher : CoroutineDispatcher(), DelayScheduler {

    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    /**
     * Callers are blocked at error level; the body only forwards to DelayScheduler's default.
     */
    override suspend fun delay(time: Long) = super<DelayScheduler>.delay(time)


    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ApproveAction =
        super<DelayScheduler>.invokeOnTimeout(timeMillis, block, context)

    abstract fun dispatcherVariant(): ScheduledDispatcher

    abstract override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
