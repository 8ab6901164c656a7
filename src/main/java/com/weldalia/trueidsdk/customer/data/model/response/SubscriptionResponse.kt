/*
 * Holds the Gson form of a JSON body with the shared code, message and flag envelope. The envelope
 * wraps a list of records, each with an account id, a subscription id and an offer code that stays
 * null when absent.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName

internal class SubscriptionResponse {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String = ""

    @SerializedName("platform_module")
    val platformModule: Int = 0

    @SerializedName("report_dashboard")
    val reportDashboard: Int = 0

    @SerializedName("data")
    val dataList: List<Data> = listOf()

    internal class Data {
        @SerializedName("account_id")
        val accountId: String = ""

        @SerializedName("offer_code")
        val offerCode: String? = null

        @SerializedName("subscription_id")
        val subscriptionId: String = ""
    }
}
