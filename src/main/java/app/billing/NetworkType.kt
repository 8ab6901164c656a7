package app.billing

/**
 * Network type of a usage item.
 */
enum class NetworkType(val jsonValue: String) {
    IR_NET("IR-NET"),

    NET("NET"),

    VOICE("VOICE"),

    /** Fallback when jsonValue is unknown. */
    UNKNOWN("UNKNOWN");

    /**
     * Input is uppercased before comparing, so "ir-net" matches IR_NET; null matches nothing and
     * returns UNKNOWN.
     */
    companion object {
        /**
         * Parse jsonValue into enum; unknown -> UNKNOWN.
         */
        fun fromJsonValue(v: String?): NetworkType =
            values().firstOrNull { it.jsonValue == v?.uppercase() }
                ?: UNKNOWN
    }
}
