/*
 * Gson model holding the back and close button values, each defaulting to an empty string.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

data class ButtonCommandModel(
    @SerializedName("back_btn")
    val backButton: String = "",
    @SerializedName("close_btn")
    val closeButton: String = ""
)
