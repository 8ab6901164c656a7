/*
 * Result of a social login for Gson serialization, where each subclass fixes the status string.
 * Success adds a token and Error adds an error code, alongside the optional provider.
 */
package com.weldalia.authentication.social.model

import com.google.gson.annotations.SerializedName

sealed class SocialLoginParams(
    @SerializedName("provider") val provider: String?,
    @SerializedName("status") val status: String
) {

    class Success(provider: String?, @SerializedName("token") val token: String?) :
        SocialLoginParams(provider, "success")

    class Error(provider: String?, @SerializedName("error_code") val errorCode: String?) :
        SocialLoginParams(provider, "error")
}
