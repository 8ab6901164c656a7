/*
 * Gson model of a logout reply: a status flag plus uid, client id and device id, each null when
 * absent.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class LogoutResponse(
    @c_2("status")
    val status: Boolean? = null,
    @c_2("uid")
    val uid: Int? = null,
    @c_2("client_id")
    val clientId: Int? = null,
    @c_2("device_id")
    val deviceId: String? = null
)
