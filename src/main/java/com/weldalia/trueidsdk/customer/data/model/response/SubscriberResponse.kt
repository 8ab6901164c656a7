/*
 * Maps a JSON body onto a three-level tree for Gson. The top level is an envelope with the same
 * code, message and flag fields as the other responses, wrapping a list of Data records. Inside
 * each record sit a products list and a services list. Gson fills fields by their serialized names
 * and keeps initializer values for absent keys, so strings fall back to empty and lists to empty
 * rather than null.
 */
package com.weldalia.trueidsdk.customer.data.model.response

import com.google.gson.annotations.SerializedName

internal class SubscriberResponse {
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

        @SerializedName("create_date")
        val createDate: String = ""

        @SerializedName("id")
        val id: String = ""

        @SerializedName("last_refresh")
        val lastRefresh: String = ""

        @SerializedName("partner_code")
        val partnerCode: String = ""

        @SerializedName("partner_subscriber_id")
        val partnerSubscriberId: String = ""

        // Each entry becomes a Product; when the products key is absent, this stays an empty list.
        @SerializedName("products")
        val products: List<Product> = listOf()

        @SerializedName("services")
        val services: List<Service> = listOf()

        @SerializedName("status")
        val status: String = ""

        // Five product fields are nullable with a null default, so callers must tell a missing
        // date, link, bundle or reference apart from a present one. The other five fields fall
        // back to an empty string.
        internal class Product {
            @SerializedName("activation_date")
            val activationDate: String? = null

            @SerializedName("activation_link")
            val activationLink: String? = null

            @SerializedName("bundle_id")
            val bundleId: String? = null

            @SerializedName("expire_date")
            val expireDate: String? = null

            @SerializedName("reference_id")
            val referenceId: String? = null

            @SerializedName("id")
            val id: String = ""

            @SerializedName("name")
            val name: String = ""

            @SerializedName("identifier")
            val identifier: String = ""

            @SerializedName("product_code")
            val productCode: String = ""

            @SerializedName("status")
            val status: String = ""
        }

        // Only financing is nullable here; the nine other fields fall back to an empty string when
        // their key is absent.
        internal class Service {
            @SerializedName("financing")
            val financing: String? = null

            @SerializedName("id")
            val id: String = ""

            @SerializedName("identifier")
            val identifier: String = ""

            @SerializedName("identifier_type")
            val identifierType: String = ""

            @SerializedName("display_name")
            val displayName: String = ""

            @SerializedName("type")
            val type: String = ""

            @SerializedName("sub_type")
            val subType: String = ""

            @SerializedName("status")
            val status: String = ""

            @SerializedName("modify_date")
            val modifyDate: String = ""

            @SerializedName("create_date")
            val createDate: String = ""
        }
    }
}
