package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

/**
 * data class for storing error inf.
 *
 * @property httpCode
 * @property httpMessage
 * @property errorCode
 * @property errorMessage
 */
data class ErrorMappingModel(
        @SerializedName("http_code")
        val httpCode: Int = 0,
        @SerializedName("http_message")
        val httpMessage: String = "",
        @SerializedName("error_code")
        val errorCode: String = "",
        @SerializedName("error_message")
        val errorMessage: String = ""
)
