/*
 * Open analytics base whose screen, action and category strings Gson maps to JSON keys.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

open class AnalyticsModel {
    @c_2("screens")
    var screens: String = ""

    @c_2("action")
    var action: String = ""

    @c_2("category")
    var category: String = ""
}
