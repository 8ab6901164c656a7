/*
 * Gson-mapped subscription reply: the shared code, message and integer envelope plus a list of
 * records, each holding an account ID and a subscription ID.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName as c_2

internal class SubscriptionResponse {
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

    internal class Data {
        @c_2("account_id")
        val accountId: String = ""

        // Nullable, so a missing offer code stays null, unlike the two ID strings, which default
        // to empty.
        @c_2("offer_code")
        val offerCode: String? = null

        @c_2("subscription_id")
        val subscriptionId: String = ""
    }
}
