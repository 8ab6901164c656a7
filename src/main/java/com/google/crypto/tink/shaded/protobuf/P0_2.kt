package com.google.crypto.tink.shaded.protobuf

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
}
