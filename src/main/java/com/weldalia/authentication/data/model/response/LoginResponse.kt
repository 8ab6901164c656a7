/*
 * Gson model of a login reply carrying a code and a state, both null when absent.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("state")
    val state: String? = null
)
