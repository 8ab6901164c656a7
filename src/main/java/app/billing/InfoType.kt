/*
 * Enum tying each info category to its wire string value.
 */
package app.billing

enum class InfoType(val value: String) {
    BASIC_PROFILE("basicProfile"),
    BILL_INFO("billInfo"),
    PACKAGE_INFO("packageInfo"),
    PRIVILEGE_INFO("privilegeInfo"),
    USAGE_INFO("usageInfo"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null, non-String or unmatched input yields UNKNOWN; matching is case-sensitive.
         */
        fun fromValue(value: Any?): InfoType {
            return (value as? String)?.let { str ->
                values().firstOrNull { it.value == str }
            } ?: UNKNOWN
        }
    }
}
