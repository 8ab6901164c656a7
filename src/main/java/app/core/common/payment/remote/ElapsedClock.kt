/*
 * Stores a start time and measures elapsed milliseconds against the system clock.
 */
package app.core.common.payment.remote

object ElapsedClock : ClockProvider {
    @JvmField
    var startTimeMillis: Long? = 0L

    /**
     * Returns null for a missing timestamp or a timeout of 30000 ms or more. Otherwise it returns
     * now minus timestamp minus timeout, so now 5000 with "1000" and 500 gives 3500. A non-numeric
     * timestamp makes toLong throw.
     */
    @JvmStatic
    fun elapsedFrom(timestamp: String?, timeoutMillis: Long): Long? = if (timestamp.isNullOrEmpty() || timeoutMillis >= 30000L) null
    else System.currentTimeMillis() - timestamp.toLong() - timeoutMillis

    @JvmStatic
    fun setStart(millis: Long) {
        startTimeMillis = millis
    }

    @JvmStatic
    fun elapsedSinceStart(): Long = runCatching { System.currentTimeMillis() - (startTimeMillis ?: 0L) }
        .getOrElse { System.currentTimeMillis() }
}
