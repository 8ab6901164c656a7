/*
 * Lists subscription states, each paired with its lowercase wire string.
 */
package com.weldalia.trueidsdk.customer.domain.model

enum class SubscriptionStatus(val status: String) {
    ACTIVE("active"),
    EXPIRED("expired"),
    CANCELLED("cancelled"),
    SUSPENDED("suspended"),
    TERMINATED("terminated");
}
