/*
 * Holds the Gson-mapped high-risk verification flag, false by default, and a helper that caches
 * Process.myTid.
 */
package app.kyc.core.feature.common

import android.os.Process

class RiskVerification private constructor(
    @field:com.google.gson.annotations.SerializedName("high_risk_verification_required")
    val highRiskVerificationRequired: Boolean
    ) {

    constructor() : this(false)

    companion object {
        @JvmStatic
        fun currentTid(): Int {
            // Only every 7817197th call, starting with the first, reads the id again; the rest
            // return cachedTid.
            if (tidCallCount++ % 7817197 != 0) return cachedTid
            cachedTid = Process.myTid()
            return cachedTid
        }

        @JvmField
        var tidCallCount = 0
        @JvmField
        var cachedTid = 0
    }
}
