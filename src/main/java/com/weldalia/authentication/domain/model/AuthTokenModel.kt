/*
 * Gson model for an auth token response. Both tokens are nullable, the dorbetor flag defaults to
 * false and expiresIn defaults to 0.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

data class AuthTokenModel(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("dorbetor")
    val isRegisterDorbeTor: Boolean = false,
    @SerializedName("expires_in")
    val expiresIn: Int = 0
)
