/*
 * Enumerates three binding states, each paired with its lowercase string form.
 */
package com.weldalia.trueidsdk.customer.domain.model

enum class BindingStatus(val status: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    DELETED("deleted")
}
