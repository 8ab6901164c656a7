/*
 * Gson maps this subscription record from snake_case JSON keys; the offer code may be null.
 */
package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName as c_2

data class SubscriptionData(
    @c_2("account_id") val accountId: String,
    @c_2("subscription_id") val subscriptionId: String,
    @c_2("offer_code") val offerCode: String?
)
