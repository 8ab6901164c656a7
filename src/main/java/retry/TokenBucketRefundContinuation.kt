/*
 * Resumes a suspended StandardRetryTokenBucket refund. invokeSuspend stores the incoming result,
 * sets the sign bit of resumeState and re-enters the static StandardRetryTokenBucket.c with the
 * same bucket, 0 and this continuation, which holds the saved bucket, state and index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retry

import Sk.b_2
import aws.smithy.kotlin.runtime.retries.delay.StandardRetryTokenBucket
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TokenBucketRefundContinuation(
    val bucket: StandardRetryTokenBucket,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedBucket: StandardRetryTokenBucket? = null
    var savedState: b_2? = null
    var savedIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return StandardRetryTokenBucket.c(bucket, 0, this)
    }
}
