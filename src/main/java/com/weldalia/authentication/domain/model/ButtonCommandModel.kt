/*
 * Gson-mapped values for the back and close buttons, each defaulting to empty.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

data class ButtonCommandModel(
    @c_2("back_btn")
    val backButton: String = "",
    @c_2("close_btn")
    val closeButton: String = ""
)
