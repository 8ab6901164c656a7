/*
 * Subscription states parsed case-insensitively from short status codes.
 */
package app.billing

enum class SubscriptionStatus {
    UNKNOWN,
    ACTIVE,
    SOFT_SUSPEND,
    FULL_SUSPEND,
    CANCELED;

    companion object {

        fun parse(status: String?): SubscriptionStatus {
            // Lowercases before matching, so "SSUSPEND" gives SOFT_SUSPEND; null and unmatched
            // codes both give UNKNOWN.
            return when (status?.lowercase()) {
                "active" -> ACTIVE
                "ssuspend" -> SOFT_SUSPEND
                "fsuspend" -> FULL_SUSPEND
                "canceled" -> CANCELED
                else -> UNKNOWN
            }
        }
    }
}
