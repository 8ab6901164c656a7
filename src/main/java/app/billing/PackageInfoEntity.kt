/*
 * Gson model with three optional package sections; an absent section stays null.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PackageInfoEntity(
    @SerializedName("tolInfo") val tolInfo: TolPackageInfo?,
    @SerializedName("tvsInfo") val tvsInfo: TvsPackageInfo?,
    @SerializedName("flpInfo") val flpInfo: FLPPackageInfoEntity?
)
