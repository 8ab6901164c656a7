/*
 * Holds a profile JSON response that Gson maps by the @SerializedName keys into three optional
 * nested sections. Every field is nullable or defaulted, so a missing key leaves a default rather
 * than failing the parse.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("payload")
    var payload: Payload? = null,

    @SerializedName("more")
    var more: MoreModel? = null,

    @SerializedName("ascend")
    var ascend: AscendModel? = null,
) {

    /**
     * Property names may differ from JSON keys, so "exp" fills tokenExp as an Int; these fields
     * are var and can be changed after parsing.
     */
    data class Payload(
        @SerializedName("sub")
        var sub: String? = null,

        @SerializedName("exp")
        var tokenExp: Int? = null,

        @SerializedName("trusted_owner")
        var trustedOwner: String? = null,

        @SerializedName("device_id")
        var deviceId: String? = null
    )

    /**
     * Values are kept as raw strings, including reg_date, with no date parsing.
     */
    data class MoreModel(
        @SerializedName("avatar")
        val avatar: String? = null,

        @SerializedName("display_name")
        val displayName: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("login_by_account")
        val loginByAccount: String? = null,

        @SerializedName("mobile")
        val mobile: String? = null,

        @SerializedName("reg_date")
        val registerDate: String? = null,

        @SerializedName("thaiid_link")
        val thaiId: String? = null,

        @SerializedName("bio")
        val bio: String? = null
    )

    /**
     * status is the one non-null field, falling back to 0 when absent; the timestamps are Long.
     */
    data class AscendModel(
        @SerializedName("tmnId")
        val tmnId: String? = null,

        @SerializedName("createdAt")
        val createdAt: Long? = null,

        @SerializedName("updatedAt")
        val updatedAt: Long? = null,

        @SerializedName("status")
        val status: Int = 0,
    )
}
