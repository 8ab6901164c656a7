/*
 * Gson model of an authorization exchange reply holding tokens, token type, expiry, group id and
 * dorbetor.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so any JSON key that is absent stays null.
 */
data class ExchangeAuthorizationResponse(
    @c_2("access_token")
    val accessToken: String? = null,
    @c_2("refresh_token")
    val refreshToken: String? = null,
    @c_2("token_type")
    val tokenType: String? = null,
    @c_2("expires_in")
    val expiresIn: Int? = null,
    @c_2("group_id")
    val groupId: Int? = null,
    @c_2("dorbetor")
    val dorbeTor: String? = null
)
