/*
 * Gson fills the private fields from the snake_case keys, and any key missing from the reply
 * leaves its field null. The getters hand out these values unchanged.
 */
package sdk.core.common.feature.shared

import com.google.gson.annotations.SerializedName

/** A sub-district as the address API serves it. */
class SubDistrictResponse(
    @SerializedName("sub_district_code")
    private val code: String? = null,
    @SerializedName("sub_district_name_en")
    private val nameEn: String? = null,
    @SerializedName("sub_district_name_th")
    private val nameTh: String? = null,
) {
    fun getSubDistrictCode(): String? = code

    fun getSubDistrictNameEn(): String? = nameEn

    fun getSubDistrictNameTh(): String? = nameTh
}
