// The standard library's debug probes are internal, so their visibility check is suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines2

import coroutines.core.CoroutineState
import coroutines.core.Failure
import coroutines.core.JobCancellationException
import coroutines.core.WrappedException
import coroutines3.ContextHelper
import coroutines3.ContinuationFrame
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

abstract class CoroutineRunner {
    companion object {
        /**
         * Starts block on the caller's thread with no dispatch and reports its outcome only
         * through completion. A value or exception produced synchronously is delivered here, while
         * a block that suspends resumes completion itself later.
         */
        @JvmStatic
        fun <R, T> runUndispatched(block: suspend (R) -> T, receiver: R, completion: Continuation<T>) {
            // The debug probe may hand back a different continuation, so every later step uses
            // actualCompletion rather than completion.
            val actualCompletion = probeCoroutineCreated(completion)
            val result = try {
                val completionHandle = actualCompletion.context
                // The returned value is kept so the finally block can put the context back even
                // when the block throws.
                val oldValue = ContextHelper.updateContext(completionHandle, null)
                try {
                    probeCoroutineResumed(actualCompletion)
                    block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
                } finally {
                    ContextHelper.restoreContext(completionHandle, oldValue)
                }
            } catch (e: Throwable) {
                // A WrappedException is unwrapped so completion fails with its cause rather than
                // the wrapper; the return then prevents a second resume.
                val toThrow = if (e is WrappedException) e.cause else e
                actualCompletion.resumeWith(Result.failure(toThrow))
                return
            }
            // COROUTINE_SUSPENDED means the block will resume completion on its own, so resuming
            // here as well would deliver twice.
            if (result !== COROUTINE_SUSPENDED) {
                @Suppress("UNCHECKED_CAST")
                actualCompletion.resumeWith(Result.success(result as T))
            }
        }

        /**
         * Passes alwaysThrow = true, so any failed final state is thrown to the caller.
         */
        @JvmStatic
        fun <T, R> runUndispatchedOrReturn(coroutine: ContinuationFrame, receiver: R, block: suspend (R) -> T): Any? {
            return completeUndispatched(coroutine = coroutine, alwaysThrow = true, receiver = receiver, block = block)
        }

        /**
         * Passes alwaysThrow = false, so a cancellation raised by this same coroutine yields the
         * block's own result instead of being thrown.
         */
        @JvmStatic
        fun <T, R> runUndispatchedOrReturnIgnoringOwnCancellation(coroutine: ContinuationFrame, receiver: R, block: suspend (R) -> T): Any? {
            return completeUndispatched(coroutine, false, receiver, block)
        }

        /**
         * Returns COROUTINE_SUSPENDED while the frame is unfinished, and otherwise the unwrapped
         * final value. A WrappedException fails the frame and rethrows its cause at once, skipping
         * makeCompleting, whereas any other throwable becomes a Failure state.
         */
        @JvmStatic
        fun <T, R> completeUndispatched(
            coroutine: ContinuationFrame,
            alwaysThrow: Boolean,
            receiver: R,
            block: suspend (R) -> T
        ): Any? {
            val result = try {
                block.startCoroutineUninterceptedOrReturn(receiver = receiver, completion = coroutine)
            } catch (e: WrappedException) {
                coroutine.completeWithFailure(Failure(e.cause))
                throw e.cause
            } catch (e: Throwable) {
                Failure(e)
            }
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.makeCompleting(result)
            // When makeCompleting reports that completion is still pending, the caller sees a
            // suspension and the frame finishes later.
            if (state === CoroutineState.COMPLETION_PENDING) return COROUTINE_SUSPENDED
            coroutine.afterUndispatchedCompletion()
            if (state is Failure) {
                val exception = state.exception
                // Example: with alwaysThrow false and a JobCancellationException whose job is this
                // coroutine, the else branch is reached; any other exception, or alwaysThrow true,
                // is thrown.
                return when {
                    alwaysThrow || exception !is JobCancellationException -> throw exception
                    exception.job !== coroutine -> throw exception
                    else -> {
                        // Cancelled by this coroutine itself: report the block's own result
                        if (result is Failure) throw result.exception
                        result
                    }
                }
            }
            return CoroutineState.unwrap(state)
        }
    }
}
