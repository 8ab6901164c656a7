package sdk.core.common.engine.onboarding

/**
 * The back end's clock as last seen in an "x-timestamp" reply header (epoch milliseconds),
 * kept as an offset from this device's clock.
 */
object ServerClock {
    @Volatile
    private var offsetMillis: Long = 0L

    /** The header's time plus half the round trip, or null when the header is not a number. */
    @JvmStatic
    fun adjustedTimestamp(header: String?, halfLatencyMillis: Long): Long? =
        header?.trim()?.toLongOrNull()?.plus(halfLatencyMillis)

    @JvmStatic
    fun updateTimestamp(timestamp: Long) {
        offsetMillis = timestamp - System.currentTimeMillis()
    }

}
