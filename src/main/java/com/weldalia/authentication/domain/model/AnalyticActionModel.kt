/*
 * Gson-mapped analytics action: a name with lists of reasons and status entries.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

data class AnalyticActionModel(
    @c_2("name")
    val name: String,
    @c_2("reason")
    val reason: ArrayList<String>,
    @c_2("status_code")
    val statusCode: ArrayList<StatusCode>
) {
    /**
     * Either field may be null, so readers must check before use.
     */
    data class StatusCode(
        @c_2("code")
        val code: Int? = null,
        @c_2("msg")
        val message: String? = null
    )
}
