/*
 * Section types that Gson matches from the lowercase JSON strings gauge, tol, tvs and flp.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * RemainingUsageSection types
 */
enum class UsageItemType {
    @SerializedName("gauge")
   GAUGE,

    @SerializedName("tol")
    TOL,

    @SerializedName("tvs")
    TVS,

    @SerializedName("flp")
    FLP
}
