/*
 * Implements Compose's MonotonicFrameClock by forwarding withFrameNanos to an internal
 * BroadcastFrameClock, so waiting callers get a frame only when publishFrameTime sends a time,
 * which is also stored as lastFrameTime. count starts at startValue and is set to endValue each
 * time runFrameLoop suspends. runFrameLoop cancels any earlier wait first, then stores its own
 * continuation so that cancelPending can cancel it. One lock guards count, lastFrameTime and the
 * stored continuation.
 */
package app.framedelay

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import callbacks.IndexedCallback
import coroutines.TimeoutHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import th.co.dorbetor.sdk.register.additional.addresspicker.LazyStringSupplier
import th.co.dorbetor.sdk.register.ocr.front.DispatchingTask

/**
 * Часы кадров для Compose поверх [BroadcastFrameClock].
 */
class FrameClock(
    private val scope: CoroutineScope,
    private val startValue: Int = 5,
    private val endValue: Int = 20,
    private val timeoutMillis: Long = 5000L,
    internal val timeSource: () -> Long = LazyStringSupplier(17),
) : MonotonicFrameClock {

    private val frameTimeState = BroadcastFrameClock(DispatchingTask(this, 4))

    private val lock = Any()
    private var lastFrameTime: Long = 0L
    private var count: Int = startValue

    /**
     * Only the latest wait is held. Each runFrameLoop call cancels the previous one before
     * replacing it here.
     */
    private var pendingContinuation: CancellableContinuation<Unit>? = null

    override suspend fun <R> withFrameNanos(
        onFrame: (frameTimeNanos: Long) -> R,
    ): R {
        return frameTimeState.withFrameNanos(onFrame)
    }

    fun getCount(): Int = synchronized(lock) { count }

    /** Отправляет кадр ожидающим и запоминает его время. */
    internal fun publishFrameTime(frameTime: Long) {
        frameTimeState.sendFrame(frameTime)
        synchronized(lock) { lastFrameTime = frameTime }
    }

    /** Отменить текущее ожидание. */
    fun cancelPending() {
        synchronized(lock) {
            pendingContinuation?.cancel()
        }
    }

    /**
     * Ждёт не дольше timeoutMillis, пока ожидание не будет возобновлено или отменено.
     * Перед ожиданием count сбрасывается в endValue.
     */
    suspend fun runFrameLoop() = TimeoutHelper.withTimeout(timeoutMillis) {
        // отменяем предыдущее ожидание
        cancelPending()

        // count and the continuation are written in one locked block, so getCount and
        // cancelPending never see one updated without the other.
        suspendCancellableCoroutine<Unit> { cont ->
            synchronized(lock) {
                count = endValue
                pendingContinuation = cont
            }
            cont.invokeOnCancellation(IndexedCallback(this@FrameClock, 23))
        }
    }

    companion object
}
