/*
 * Maps a charge code to a destination region by scanning each constant's code list in declaration
 * order.
 */
package app.billing

/**
 * Call destination region.
 */
enum class CallRegion(val codes: List<String>) {
    LOCAL(listOf("UIPILO", "UIPINO", "UIPION")),
    LONG_DISTANCE(listOf("UIPILD", "UIPIND", "UIPILN", "UIPID3", "UIPID1", "UIPID2")),
    MOBILE(listOf("UIPIMB", "UIPIMF", "UIPIMN")),
    /**
     * Also the fallback when fromCode gets null or a code that no list contains.
     */
    UNKNOWN(listOf("unknown"));

    companion object {
        /**
         * Resolve region from Charge Code.
         */
        fun fromCode(code: String?): CallRegion =
            values().firstOrNull { code in it.codes } ?: UNKNOWN
    }
}
