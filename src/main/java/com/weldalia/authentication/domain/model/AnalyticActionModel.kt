/*
 * Gson-mapped analytics action made of a name, a list of reason strings and a list of status
 * entries.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

data class AnalyticActionModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("reason")
    val reason: ArrayList<String>,
    @SerializedName("status_code")
    val statusCode: ArrayList<StatusCode>
) {
    /**
     * Each status entry holds a nullable code and message, both defaulting to null.
     */
    data class StatusCode(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("msg")
        val message: String? = null
    )
}
