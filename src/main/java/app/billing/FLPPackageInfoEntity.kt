package app.billing

import Ug.c_2

/**
 * packageName is required non-null; chargeRateCallList may be null when absent.
 */
data class FLPPackageInfoEntity(
    @c_2("packageName") val packageName: String,
    @c_2("chargeRateCallList") val chargeRateCallList: List<FlpChargeRateCallEntity>?
)
