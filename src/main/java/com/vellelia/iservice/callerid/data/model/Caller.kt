/*
 * Caller type and phone number, read from the JSON keys type and phone_number.
 */
package com.vellelia.iservice.callerid.data.model

import com.google.gson.annotations.SerializedName

data class Caller(
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "phone_number")
    val phoneNumber: String
)
