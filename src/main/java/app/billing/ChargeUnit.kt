package app.billing

/**
 * Unit for charge rates.
 */
enum class ChargeUnit {
    BAHT_PER_TIME,
    BAHT_PER_MINUTE;

    /**
     * Matching ignores case; null or any other text falls back to BAHT_PER_TIME.
     */
    companion object {
        /**
         * Parse "Baht per time" || "Baht per minute".
         */
        fun parse(text: String?): ChargeUnit =
            when (text?.lowercase()) {
                "baht per time" -> BAHT_PER_TIME
                "baht per minute" -> BAHT_PER_MINUTE
                else -> BAHT_PER_TIME
            }
    }
}
