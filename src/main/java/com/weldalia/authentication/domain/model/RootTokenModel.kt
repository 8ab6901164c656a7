package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

/**
 * data class for storing token payload for updating payload
 * package name, client id, root access token, root refresh token
 */
data class RootTokenModel(
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("root_access_token")
    var rootAccessToken: String? = null,
    @SerializedName("root_refresh_token")
    var rootRefreshToken: String? = null
)
