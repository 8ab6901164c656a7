/*
 * Gson-mapped body of a subscriber reply, with the same code, message and integer envelope as the
 * other responses plus a list of subscriber records. Each record nests two lists, products and
 * services, so a parsed reply is a three-level tree read from the top down. Missing keys give
 * empty strings and empty lists, and only the properties typed as nullable come back null when
 * omitted.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName as c_2

internal class SubscriberResponse {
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

        @c_2("create_date")
        val createDate: String = ""

        @c_2("id")
        val id: String = ""

        @c_2("last_refresh")
        val lastRefresh: String = ""

        @c_2("partner_code")
        val partnerCode: String = ""

        @c_2("partner_subscriber_id")
        val partnerSubscriberId: String = ""

        // Empty when the key is missing, so callers can loop over products without a null check.
        @c_2("products")
        val products: List<Product> = listOf()

        @c_2("services")
        val services: List<Service> = listOf()

        @c_2("status")
        val status: String = ""

        // Five fields here are nullable and default to null, while the rest default to empty
        // strings, so a caller can tell a missing activation, bundle, expiry or reference value
        // from a present one.
        internal class Product {
            @c_2("activation_date")
            val activationDate: String? = null

            @c_2("activation_link")
            val activationLink: String? = null

            @c_2("bundle_id")
            val bundleId: String? = null

            @c_2("expire_date")
            val expireDate: String? = null

            @c_2("reference_id")
            val referenceId: String? = null

            @c_2("id")
            val id: String = ""

            @c_2("name")
            val name: String = ""

            @c_2("identifier")
            val identifier: String = ""

            @c_2("product_code")
            val productCode: String = ""

            @c_2("status")
            val status: String = ""
        }

        // Only financing is nullable; every other service field falls back to an empty string.
        internal class Service {
            @c_2("financing")
            val financing: String? = null

            @c_2("id")
            val id: String = ""

            @c_2("identifier")
            val identifier: String = ""

            @c_2("identifier_type")
            val identifierType: String = ""

            @c_2("display_name")
            val displayName: String = ""

            @c_2("type")
            val type: String = ""

            @c_2("sub_type")
            val subType: String = ""

            @c_2("status")
            val status: String = ""

            @c_2("modify_date")
            val modifyDate: String = ""

            @c_2("create_date")
            val createDate: String = ""
        }
    }
}
