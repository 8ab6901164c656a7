/*
 * Carries a subscription's account, subscription and offer identifiers, mapped by Gson from
 * snake_case JSON keys; only offerCode is nullable.
 */
package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("offer_code") val offerCode: String?
)
