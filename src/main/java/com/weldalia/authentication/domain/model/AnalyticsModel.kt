/*
 * Open Gson model with mutable screen, action and category strings, each starting empty.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

open class AnalyticsModel {
    @SerializedName("screens")
    var screens: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("category")
    var category: String = ""
}
