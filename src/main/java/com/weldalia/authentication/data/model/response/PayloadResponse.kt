/*
 * Gson model of a payload holding sub, device id, exp and trusted owner, each null when its key is
 * absent.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class PayloadResponse(
    @c_2("sub")
    val sub: String? = null,
    @c_2("device_id")
    val deviceId: String? = null,
    @c_2("exp")
    val exp: Int? = null,
    @c_2("trusted_owner")
    val trustedOwner: String? = null
)
