/*
 * Gson-mapped body of a binding reply: a numeric code and message, two integer fields and a list
 * of binding records. Every property has a default and the class has a no-argument constructor, so
 * a key missing from the JSON keeps its default instead of leaving a null.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName as c_2

internal class BindingResponse {
    @c_2("code")
    val code: Int = 0

    @c_2("message")
    val message: String = ""

    @c_2("platform_module")
    val platformModule: Int = 0

    @c_2("report_dashboard")
    val reportDashboard: Int = 0

    @c_2("data")
    val dataList: List<Data> = listOf()

    /**
     * One binding record, keyed exactly like BindingData, with every value kept as a string, dates
     * included.
     */
    internal class Data {
        @c_2("id")
        val id: String = ""

        @c_2("account_id")
        val accountId: String = ""

        @c_2("identifier_type")
        val identifierType: String = ""

        @c_2("identifier_value")
        val identifierValue: String = ""

        @c_2("status")
        val status: String = ""

        @c_2("partner_code")
        val partnerCode: String = ""

        @c_2("partner_name")
        val partnerName: String = ""

        @c_2("binding_value")
        val bindingValue: String = ""

        @c_2("last_refresh")
        val lastRefresh: String = ""

        @c_2("last_refresh_by")
        val lastRefreshBy: String = ""

        @c_2("create_date")
        val createDate: String = ""

        @c_2("create_by")
        val createBy: String = ""
    }
}
