/*
 * Describes a profile JSON document for Gson as three optional sections: a token payload, extra
 * account details and an ascend record. Each section is a nested data class whose fields are bound
 * to JSON keys through the aliased SerializedName annotation. Nearly every field is nullable with
 * a null default.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

data class ProfileModel(
    @c_2("payload")
    var payload: Payload? = null,

    @c_2("more")
    var more: MoreModel? = null,

    @c_2("ascend")
    var ascend: AscendModel? = null,
) {

    /**
     * Token claims. The JSON key exp is exposed as tokenExp, and these fields are var so they can
     * be reassigned after parsing.
     */
    data class Payload(
        @c_2("sub")
        var sub: String? = null,

        @c_2("exp")
        var tokenExp: Int? = null,

        @c_2("trusted_owner")
        var trustedOwner: String? = null,

        @c_2("device_id")
        var deviceId: String? = null
    )

    data class MoreModel(
        @c_2("avatar")
        val avatar: String? = null,

        @c_2("display_name")
        val displayName: String? = null,

        @c_2("email")
        val email: String? = null,

        @c_2("login_by_account")
        val loginByAccount: String? = null,

        @c_2("mobile")
        val mobile: String? = null,

        @c_2("reg_date")
        val registerDate: String? = null,

        @c_2("thaiid_link")
        val thaiId: String? = null,

        @c_2("bio")
        val bio: String? = null
    )

    /**
     * status is the only non-nullable field in the model and defaults to 0.
     */
    data class AscendModel(
        @c_2("tmnId")
        val tmnId: String? = null,

        @c_2("createdAt")
        val createdAt: Long? = null,

        @c_2("updatedAt")
        val updatedAt: Long? = null,

        @c_2("status")
        val status: Int = 0,
    )
}
