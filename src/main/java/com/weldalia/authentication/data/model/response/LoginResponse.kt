/*
 * Gson model of a login reply carrying an optional code and state.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class LoginResponse(
    @c_2("code")
    val code: String? = null,
    @c_2("state")
    val state: String? = null
)
