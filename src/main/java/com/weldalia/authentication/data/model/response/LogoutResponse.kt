/*
 * Gson model of a logout reply; status is a nullable Boolean, so a missing key reads as null
 * rather than false.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("client_id")
    val clientId: Int? = null,
    @SerializedName("device_id")
    val deviceId: String? = null
)
