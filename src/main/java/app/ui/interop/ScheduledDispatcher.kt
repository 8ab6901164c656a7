/*
 * Declares a sealed base for coroutine dispatchers that also implement Delay. Subclasses must
 * supply scheduleResumeAfterDelay and dispatcherVariant, while delay and invokeOnTimeout are
 * routed explicitly to the Delay interface defaults.
 */
package app.ui.interop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

/**
 * The opt-in allows implementing Delay, which is marked internal coroutines API.
 */
@OptIn(InternalCoroutinesApi::class)
internal sealed class ScheduledDispatcher : CoroutineDispatcher(), Delay {

    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    /**
     * ERROR level makes any direct call a compile error. The body only routes to the
     * Delay default.
     */
    @Suppress("DEPRECATION_ERROR")
    override suspend fun delay(time: Long) = super<Delay>.delay(time)


    /**
     * Picks the Delay default.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        super<Delay>.invokeOnTimeout(timeMillis, block, context)

    /**
     * Each subclass returns some ScheduledDispatcher of its choosing.
     */
    abstract fun dispatcherVariant(): ScheduledDispatcher

    /**
     * Redeclared abstract so every subclass schedules resumption itself, because the inherited
     * Delay.delay suspends and relies on it.
     */
    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
