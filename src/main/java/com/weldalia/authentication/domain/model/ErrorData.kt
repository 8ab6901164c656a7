/*
 * Error details read by Gson from http_code, http_message, error_code and error_message. Missing
 * keys fall back to the constructor defaults.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

data class ErrorData(
    @SerializedName("http_code")
    val httpCode: Int = 0,
    @SerializedName("http_message")
    val httpMessage: String = "",
    @SerializedName("error_code")
    val errorCode: String = "",
    @SerializedName("error_message")
    val errorMessage: String = ""
)
