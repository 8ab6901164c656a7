/*
 * Describes a JSON body as Gson reads it: an envelope of code, message and two integer flags that
 * wraps a list of records under the data key. Gson matches each field to the key named in its
 * annotation. It builds each class through its implicit no-argument constructor, so any key
 * missing from the JSON keeps the initializer's value: zero for numbers and an empty string for
 * text.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName

internal class BindingResponse {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String = ""

    @SerializedName("platform_module")
    val platformModule: Int = 0

    @SerializedName("report_dashboard")
    val reportDashboard: Int = 0

    /**
     * A missing data key leaves this empty list in place instead of null.
     */
    @SerializedName("data")
    val dataList: List<Data> = listOf()

    internal class Data {
        @SerializedName("id")
        val id: String = ""

        @SerializedName("account_id")
        val accountId: String = ""

        @SerializedName("identifier_type")
        val identifierType: String = ""

        @SerializedName("identifier_value")
        val identifierValue: String = ""

        @SerializedName("status")
        val status: String = ""

        @SerializedName("partner_code")
        val partnerCode: String = ""

        @SerializedName("partner_name")
        val partnerName: String = ""

        @SerializedName("binding_value")
        val bindingValue: String = ""

        @SerializedName("last_refresh")
        val lastRefresh: String = ""

        @SerializedName("last_refresh_by")
        val lastRefreshBy: String = ""

        @SerializedName("create_date")
        val createDate: String = ""

        @SerializedName("create_by")
        val createBy: String = ""
    }
}
