/*
 * Holds an SDK error with HTTP and application codes, where every field defaults to zero or an
 * empty string.
 */
package com.weldalia.trueidsdk.common

import com.google.gson.annotations.SerializedName

data class TrueIdError(
    @SerializedName("http_code") val httpCode: Int = 0,
    @SerializedName("http_message") val httpMessage: String = "",
    @SerializedName("error_code") val errorCode: String = "",
    @SerializedName("error_message") val errorMessage: String = ""
) {
    companion object {
        /**
         * Builds the error for calls made before login, with a fixed code and message and no HTTP
         * details.
         */
        fun requireLogin() = TrueIdError(
            httpCode = 0, httpMessage = "",
            errorCode = "110001", errorMessage = "Please login before using function."
        )
    }
}
