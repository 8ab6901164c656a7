/*
 * Resumes a suspended AdaptiveRateLimiter acquire. invokeSuspend stores the incoming result, flags
 * resumeState and calls limiter.a again. It passes this continuation, so the saved limiter, bucket
 * and state fields are at hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retry

import Sk.b_2
import aws.smithy.kotlin.runtime.retries.delay.AdaptiveRateLimiter
import v8.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RateLimiterAcquireContinuation(
    val limiter: AdaptiveRateLimiter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedLimiter: AdaptiveRateLimiter? = null
    var savedBucket: f_2? = null
    var savedState: b_2? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the sign bit leaves the low bits of resumeState unchanged.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return limiter.a(null, this)
    }
}
