/*
 * Gson model of a payload with sub, device_id, exp and trusted_owner keys; exp is read as an Int,
 * and each field defaults to null.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class PayloadResponse(
    @SerializedName("sub")
    val sub: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("exp")
    val exp: Int? = null,
    @SerializedName("trusted_owner")
    val trustedOwner: String? = null
)
