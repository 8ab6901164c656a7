/*
 * Pairs each subscriber status constant with its lowercase string form.
 */
package com.weldalia.trueidsdk.customer.domain.model

/**
 * Compare raw status strings against status, not name, which is uppercase.
 */
enum class SubscriberStatus(val status: String) {
    ACTIVE("active"),
    INACTIVE("inactive")
}
