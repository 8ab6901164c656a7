package app.framedelay

import coroutines.DelayHelper
import coroutines.YieldHelper
import kotlin.jvm.internal.Ref

/** Ждёт до следующего кадра и отправляет его время. */
internal suspend fun FrameClock.frameDelay(
    iterationRef: Ref.LongRef,
    currentTimeRef: Ref.LongRef,
    frameMs: Long
) {
    val currentTime = iterationRef.element
    val completionTime = currentTimeRef.element
    // Already due: yield, then publish timeSource().
    if (currentTime >= completionTime) {
        YieldHelper.yieldNow()
        publishFrameTime(timeSource())
    } else {
        // The nanosecond gap is cut to whole ms: 16_666_666 ns gives 16 ms.
        val delayMs = (completionTime - currentTime) / 1_000_000L
        DelayHelper.delay(delayMs)
        publishFrameTime(timeSource())
    }
}
