/*
 * Models a user profile that Gson fills from JSON by matching each property to its SerializedName
 * key. The nested classes mirror the objects under trueid and refs. A key missing from the payload
 * leaves its property at its default, which is null for everything except status.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("login_by_account") val loginByAccount: String? = null,
    @SerializedName("reg_date") val regDate: String? = null,
    @SerializedName("trueid") val trueId: TrueId? = null,
    @SerializedName("refs") val refs: Refs? = null,
    @SerializedName("avatar") val avatar: String? = null,
) {
    /**
     * Both entries are optional, so callers must null-check every level down to thaiIdLink or
     * tmnId.
     */
    data class Refs(
        @SerializedName("peltebex")
        val pelteBexData: PelteBexData? = null,
        @SerializedName("ascend")
        val ascendData: AscendData? = null
    ) {
        data class PelteBexData(
            @SerializedName("trueid") val trueIdData: TrueIdData? = null,
        )

        data class TrueIdData(
            @SerializedName("thaiid_link") val thaiIdLink: String? = null
        )

        data class AscendData(
            @SerializedName("dorbetor") val dorbeTorData: DorbeTorData? = null
        )

        data class DorbeTorData(
            @SerializedName("created_at") val createdAt: Long? = null,
            @SerializedName("status") val status: Int = 0,
            @SerializedName("tmn_id") val tmnId: String? = null,
            @SerializedName("updated_at") val updatedAt: Long? = null,
        )
    }

    /**
     * This is a plain class, not a data class, so it gets no generated equals, copy or toString.
     */
    class TrueId(
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("email") val email: String? = null
    )
}
