/*
 * Parses a status string case-insensitively into a payment type, falling back to UNKNOWN.
 */
package app.billing

enum class PaymentType {

    POSTPAID,
    PREPAID,
    UNKNOWN;

    companion object {

        fun parse(status: String?): PaymentType =
            values().find { it.name.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
