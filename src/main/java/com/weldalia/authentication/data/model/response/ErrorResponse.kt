/*
 * Gson model of an error body whose "error" key nests a code and a message; absent keys stay null.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: Error? = null
) {
    data class Error(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
