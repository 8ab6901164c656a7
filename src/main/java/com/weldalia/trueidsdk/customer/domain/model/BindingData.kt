/*
 * Public binding record carrying the same twelve JSON keys as the internal BindingResponse.Data.
 */
package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No parameter has a default, so every value must be given on construction; equals, hashCode and
 * copy use all twelve properties.
 */
data class BindingData(
    @c_2("id") val id: String,
    @c_2("account_id") val accountId: String,
    @c_2("identifier_type") val identifierType: String,
    @c_2("identifier_value") val identifierValue: String,
    @c_2("status") val status: String,
    @c_2("partner_code") val partnerCode: String,
    @c_2("partner_name") val partnerName: String,
    @c_2("binding_value") val bindingValue: String,
    @c_2("last_refresh") val lastRefresh: String,
    @c_2("last_refresh_by") val lastRefreshBy: String,
    @c_2("create_date") val createDate: String,
    @c_2("create_by") val createBy: String
)
