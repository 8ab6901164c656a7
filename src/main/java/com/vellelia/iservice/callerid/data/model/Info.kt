/*
 * Carries the updateDate value from JSON as a Long.
 */
package com.vellelia.iservice.callerid.data.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("updateDate")
    val updateDate: Long
)
