/*
 * Gson-parsed token response; tokens may be null, while the flag and expiry default to false and
 * 0.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

data class AuthTokenModel(
    @c_2("access_token")
    val accessToken: String? = null,
    @c_2("refresh_token")
    val refreshToken: String? = null,
    @c_2("dorbetor")
    val isRegisterDorbeTor: Boolean = false,
    @c_2("expires_in")
    val expiresIn: Int = 0
)
