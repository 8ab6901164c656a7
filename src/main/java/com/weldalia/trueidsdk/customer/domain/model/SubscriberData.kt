package com.weldalia.trueidsdk.customer.domain.model

import com.google.gson.annotations.SerializedName as c_2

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
    @c_2("id")
    val id: String,
    @c_2("account_id")
    val accountId: String,
    @c_2("partner_code")
    val partnerCode: String,
    @c_2("partner_subscriber_id")
    val partnerSubscriberId: String,
    @c_2("status")
    val status: String, // active, inactive
    @c_2("products")
    val products: List<ProductData>,
    @c_2("services")
    val services: List<ServiceData>,
    @c_2("last_refresh")
    val lastRefresh: String,
    @c_2("create_date")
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
        @c_2("id")
        val id: String,
        @c_2("identifier")
        val identifier: String,
        @c_2("name")
        val name: String,
        @c_2("product_code")
        val productCode: String,
        @c_2("reference_id")
        val referenceId: String?,
        @c_2("status")
        val status: String,
        @c_2("activation_date")
        val activationDate: String?,
        @c_2("expire_date")
        val expireDate: String?,
        @c_2("bundle_id")
        val bundleId: String?,
        @c_2("activation_link")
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
        @c_2("id")
        val id: String,
        @c_2("identifier")
        val identifier: String,
        @c_2("identifier_type")
        val identifierType: String,
        @c_2("display_name")
        val displayName: String,
        @c_2("type")
        val type: String,
        @c_2("sub_type")
        val subType: String,
        @c_2("financing")
        val financing: String?,
        @c_2("status")
        val status: String,
        @c_2("modify_date")
        val modifyDate: String,
        @c_2("create_date")
        val createDate: String,
    )
}
