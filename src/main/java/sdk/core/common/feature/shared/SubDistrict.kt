package sdk.core.common.feature.shared

/** A sub-district as the address picker lists it. */
data class SubDistrict(
    val subDistrictCode: String?,
    val subDistrictNameEn: String?,
    val subDistrictNameTh: String?,
)
