/*
 * Gson-mapped package holding its name and an optional list of per-region call charge rates.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class FLPPackageInfoEntity(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("chargeRateCallList") val chargeRateCallList: List<FlpChargeRateCallEntity>?
)
