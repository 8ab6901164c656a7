package app.billing

import Ug.c_2

/**
 * @property failListRaw Raw failList field.
 */
data class HomeConsoleCardEntity(
    @c_2("digitalId") val digitalId: String,
    @c_2("failList") val failListRaw: List<Any>?,
    @c_2("basicProfile") val basicProfile: BasicProfileEntity?,
    @c_2("billInfo") val billInfo: BillInfoEntity?,
    @c_2("packageInfo") val packageInfo: PackageInfo2?,
    @c_2("privilegeInfo") val privilegeInfo: PrivilegeInfo?,
    @c_2("usageInfo") val usageInfo: UsageInfoEntity?,
) {
    /**
     * [failListRaw] entries converted to [FailListItem]s.
     */
    val failList: List<FailListItem>?
        get() = failListRaw?.map { FailListItem.fromRaw(it) }?.toList()
}
