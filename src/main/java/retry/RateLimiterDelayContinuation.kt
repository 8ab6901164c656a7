/*
 * Resumes a suspended AdaptiveRateLimiter delay. invokeSuspend stores the incoming result, flags
 * resumeState and calls limiter.b again. It passes this continuation, so the saved limiter, state
 * and index fields are at hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retry

import Sk.b_2
import aws.smithy.kotlin.runtime.retries.delay.AdaptiveRateLimiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RateLimiterDelayContinuation(
    val limiter: AdaptiveRateLimiter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedLimiter: AdaptiveRateLimiter? = null
    var savedState: b_2? = null
    var savedIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, so the lower bits of resumeState are kept as they were.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return limiter.b(0, this)
    }
}
