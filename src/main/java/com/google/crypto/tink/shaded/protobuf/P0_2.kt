package com.google.crypto.tink.shaded.protobuf

import io.reactivex.Single
import kotlin.jvm.internal.Intrinsics

/**
 * Helper that the protection code calls under this library-looking name (no Tink class: the name
 * is the obfuscator's). Written from its callers, with only the members they call.
 */
object P0_2 {
    /**
     * Kotlin's parameter null check with the parameter name cut out of label at
     * dividend / (selector * factor), as the sibling files write it out in place
     * (`Intrinsics.checkNotNullParameter(v, "28\\data".substring(7560 / (x * 840)))`). A wrong
     * selector throws (division by zero or a bad index), as in those files.
     */
    @JvmStatic
    fun C(label: String, selector: Int, factor: Int, value: kotlin.Any?, dividend: Int) {
        Intrinsics.checkNotNullParameter(value, label.substring(dividend / (selector * factor)))
    }

    /**
     * The Single that callers fall back to when their service is missing, so they never get null:
     * it fails with [message] (the callers' text is the emptied hidden string).
     */
    @JvmStatic
    fun <T> h(message: String): Single<T> = Single.error(IllegalStateException(message))
}
