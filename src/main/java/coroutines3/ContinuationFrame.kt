/*
 * Adapts a coroutine Continuation into a ResumableTask. dispatchResume resumes it through its
 * interceptor via ScopedCoroutineOwner, while resumeDirect resumes it inline; both first pass the
 * raw result through ResultRecovery.recover. As a debug stack frame it links to the continuation's
 * own frame but adds no element of its own.
 */
package coroutines3

import tasks.ResultRecovery
import tasks.ResumableTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

open class ContinuationFrame(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<Any?>,
) : ResumableTask(
        context,
        true,
        true,
    ),
    CoroutineStackFrame {
    final override fun isCancellable(): Boolean = true

    override fun dispatchResume(result: Any?) {
        ScopedCoroutineOwner.resumeIntercepted(continuation.intercepted(), ResultRecovery.recover(result, continuation))
    }

    override fun resumeDirect(result: Any?) {
        continuation.resumeWith(ResultRecovery.recover(result, continuation))
    }

    open fun onCancellation() {}

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null
}
