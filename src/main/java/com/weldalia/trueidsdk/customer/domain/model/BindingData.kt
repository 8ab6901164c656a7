/*
 * Declares a value type whose twelve properties and serialized names match BindingResponse.Data
 * key for key. Every value is required at construction and none is nullable. As a data class, it
 * compares, hashes and copies by all twelve properties.
 */
package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName

data class BindingData(
    @SerializedName("id") val id: String,
    @SerializedName("account_id") val accountId: String,
    @SerializedName("identifier_type") val identifierType: String,
    @SerializedName("identifier_value") val identifierValue: String,
    @SerializedName("status") val status: String,
    @SerializedName("partner_code") val partnerCode: String,
    @SerializedName("partner_name") val partnerName: String,
    @SerializedName("binding_value") val bindingValue: String,
    @SerializedName("last_refresh") val lastRefresh: String,
    @SerializedName("last_refresh_by") val lastRefreshBy: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("create_by") val createBy: String
)
