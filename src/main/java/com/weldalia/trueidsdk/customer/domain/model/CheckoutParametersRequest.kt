/*
 * Holds five optional string parameters that default to null, with data-class equality and copy.
 */
package com.weldalia.trueidsdk.customer.domain.model

data class CheckoutParametersRequest(
    val productCode: String? = null,
    val cmsId: String? = null,
    val offerCode: String? = null,
    val callback: String? = null,
    val callbackCancel: String? = null
)
