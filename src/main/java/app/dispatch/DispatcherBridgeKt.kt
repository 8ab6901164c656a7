package app.dispatch

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/**
 * Schedules [block] on this scope's context and returns a disposable that cancels the pending timeout.
 * Nothing is scheduled when the scope is no longer active.
 *
 * @param adaptForScheduling wraps the task before it is run or handed to the delay.
 */
fun CoroutineScope.scheduleDelayed(
    block: Runnable,
    timeMillis: Long,
    adaptForScheduling: (Runnable) -> Runnable
): ek.c_2 {
    val context = coroutineContext
    var handle: DisposableHandle? = null
    // The lambda reads handle only when disposed, so it reaches the timeout registered below;
    // disposing earlier finds null and cancels nothing.
    val disposable = ek.d_2.f { handle?.dispose() }
    val decoratedBlock = Ak.a_2.Y(block)
    val task = adaptForScheduling(Pk.r_2(disposable, context, decoratedBlock))
    // An inactive scope gets a separate disposable, and the task built above is neither run nor
    // scheduled.
    if (!Ik.O_2.j(this)) return ek.d_2.a()
    // A zero or negative delay runs the task at once on the calling thread, leaving handle null.
    if (timeMillis <= 0) {
        task.run()
        return disposable
    }
    // Only here is handle set, so only a delayed task can be cancelled through the returned
    // disposable.
    handle = Ik.b0_2.d(context).o(timeMillis, task, context)
    return disposable
}

/**
 * Runs [block] unless this disposable is already disposed; failures are reported with [context].
 */
suspend fun ek.c_2.dispatchSuspending(context: CoroutineContext, block: Runnable) {
    // A disposable disposed before the task fires skips block entirely.
    if (isDisposed) return
    try {
        Ik.D0_2.c { block.run() }
    } catch (e: Throwable) {
        // Any throwable from block goes to Pk.p_2.a with the context instead of being rethrown.
        Pk.p_2.a(e, context)
    }
}

/**
 * Converts an instance of [bk.I_2] to an [Ik.I_2], unwrapping a [Pk.d_2].
 */
public fun bk.I_2.toExecutorAdapter(): Ik.I_2 =
    (this as? Pk.d_2)?.b ?: Pk.w_2(this)

/**
 * Converts an instance of [Ik.I_2] to a [bk.I_2], unwrapping a [Pk.w_2].
 */
public fun Ik.I_2.asExecutor(): bk.I_2 =
    (this as? Pk.w_2)?.O() ?: Pk.d_2(this)

/**
 * Wraps [bk.I_2] in a [Pk.w_2].
 */
@Deprecated(message = "Since 1.4.2, binary compatibility with earlier versions", level = DeprecationLevel.HIDDEN)
@JvmName("asCoroutineDispatcher")
public fun bk.I_2.asCoroutineDispatcher(): Pk.w_2 =
    Pk.w_2(this)
