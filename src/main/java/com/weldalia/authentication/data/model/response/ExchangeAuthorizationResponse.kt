/*
 * Gson model of a token exchange reply that maps snake_case JSON keys to camelCase fields; every
 * field is nullable and defaults to null, so callers check each before use.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeAuthorizationResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("dorbetor")
    val dorbeTor: String? = null
)
