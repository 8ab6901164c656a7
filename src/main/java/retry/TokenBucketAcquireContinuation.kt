/*
 * Resumes a suspended StandardRetryTokenBucket acquire. invokeSuspend stores the incoming result,
 * sets the sign bit of resumeState and calls bucket.a again with this continuation, which also
 * carries the saved bucket.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retry

import aws.smithy.kotlin.runtime.retries.delay.StandardRetryTokenBucket
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TokenBucketAcquireContinuation(
    val bucket: StandardRetryTokenBucket,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedBucket: StandardRetryTokenBucket? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return bucket.a(this)
    }
}
