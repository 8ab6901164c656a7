package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Subscriber account information.
 *
 * A subscriber linked to an account, connected products, and services.
 *
 * @property id unique identifier of the subscriber.
 * @property accountId unique identifier of the subscriber's account.
 * @property partnerCode partner code of the subscriber.
 * @property partnerSubscriberId identifier of the subscriber within the partner system.
 * @property status current subscriber status (see [SubscriberStatus]).
 * @property products list of products associated with the subscriber.
 * @property services list of services associated with the subscriber.
 * @property lastRefresh when the subscriber data was last refreshed.
 * @property createDate subscriber creation date.
 */
data class SubscriberData(
    @SerializedName("id")
    val id: String,
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("partner_code")
    val partnerCode: String,
    @SerializedName("partner_subscriber_id")
    val partnerSubscriberId: String,
    @SerializedName("status")
    val status: String, // active, inactive
    @SerializedName("products")
    val products: List<ProductData>,
    @SerializedName("services")
    val services: List<ServiceData>,
    @SerializedName("last_refresh")
    val lastRefresh: String,
    @SerializedName("create_date")
    val createDate: String
) {
    /**
     * Product data associated with a subscriber.
     *
     * Represents a product connected to the subscriber.
     *
     * @property id unique identifier of the product.
     * @property identifier product identifier.
     * @property name product name.
     * @property productCode code of the product.
     * @property referenceId reference identifier associated with the product.
     * @property status current status of the product.
     * @property activationDate date when the product was activated.
     * @property expireDate date when the product expires.
     * @property bundleId identifier of the bundle this product belongs to.
     * @property activationLink optional link used to activate the product.
     */
    data class ProductData(
        @SerializedName("id")
        val id: String,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("product_code")
        val productCode: String,
        @SerializedName("reference_id")
        val referenceId: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("activation_date")
        val activationDate: String?,
        @SerializedName("expire_date")
        val expireDate: String?,
        @SerializedName("bundle_id")
        val bundleId: String?,
        @SerializedName("activation_link")
        val activationLink: String?
    )

    /**
     * Service associated with a subscriber.
     *
     * Represents a service connected to the subscriber together with its type and status.
     *
     * @property id unique identifier of the service.
     * @property identifier service identifier.
     * @property identifierType type of the identifier.
     * @property displayName service display name.
     * @property type service type.
     * @property subType service sub-type.
     * @property financing financing type of the service.
     * @property status current service status.
     * @property modifyDate when the service was last modified.
     * @property createDate when the service was created.
     */
    data class ServiceData(
        @SerializedName("id")
        val id: String,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("identifier_type")
        val identifierType: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("sub_type")
        val subType: String,
        @SerializedName("financing")
        val financing: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("modify_date")
        val modifyDate: String,
        @SerializedName("create_date")
        val createDate: String,
    )
}
