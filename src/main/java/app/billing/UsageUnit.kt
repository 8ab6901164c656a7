package app.billing

enum class UsageUnit(val jsonValue: String) {
    GIGABYTE("GB"),
    THB("THB"),
    BAHT("baht"),
    TIMES("times"),
    MINUTES("mins"),
    ITEMS("items"),
    OTHER("other");

    companion object {
        /**
         * Matches ignoring case, so "gb" gives GIGABYTE; null or unknown units such as "MB" fall
         * back to OTHER.
         */
        fun fromJsonValue(value: String?): UsageUnit =
            enumValues<UsageUnit>().firstOrNull { it.jsonValue.equals(value, ignoreCase = true) } ?: OTHER
    }
}
