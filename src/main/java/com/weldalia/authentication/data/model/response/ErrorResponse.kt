/*
 * Gson model of an error body whose nested error object carries an optional code and message.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class ErrorResponse(
    @c_2("error")
    val error: Error? = null
) {
    data class Error(
        @c_2("code")
        val code: String? = null,
        @c_2("message")
        val message: String? = null
    )
}
