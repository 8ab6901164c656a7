package app.billing

import com.google.gson.annotations.SerializedName

/**
 * @property failListRaw Raw failList field.
 */
data class HomeConsoleCardEntity(
    @SerializedName("digitalId") val digitalId: String,
    @SerializedName("failList") val failListRaw: List<Any>?,
    @SerializedName("basicProfile") val basicProfile: BasicProfileEntity?,
    @SerializedName("billInfo") val billInfo: BillInfoEntity?,
    @SerializedName("packageInfo") val packageInfo: PackageInfoEntity?,
    @SerializedName("privilegeInfo") val privilegeInfo: PrivilegeInfoEntity?,
    @SerializedName("usageInfo") val usageInfo: UsageInfoEntity?,
) {
    /**
     * [failListRaw] entries converted to [FailListItem]s.
     */
    val failList: List<InfoType>?
        get() = failListRaw?.map { InfoType.fromValue(it) }?.toList()
}
