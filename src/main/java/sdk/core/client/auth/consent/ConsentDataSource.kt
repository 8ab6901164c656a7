/*
 * Holds the NetworkClient whose client the presenter uses to build ConsentApi, plus a shared
 * counter that limits how often the process start time is re-read.
 */
package sdk.core.client.auth.consent

import android.os.Process

internal open class ConsentDataSource private constructor(internal val networkClient: NetworkClient) {
    constructor() : this(NetworkClient())

    companion object {
        @JvmField
        var cachedStartTime = 0

        @JvmField
        var callCount = 0

        // Re-reads the process start time once every 7397750 calls, otherwise returns the cached value
        @JvmStatic
        fun startElapsedRealtime(): Int {
            val count = callCount
            // With callCount 0 the remainder is 0, so the value is read fresh; counts 1 to 7397749
            // reuse the cache, and 7397750 reads again.
            val remainder = count % 7397750
            callCount = count + 1
            if (remainder != 0) return cachedStartTime

            cachedStartTime = Process.getStartElapsedRealtime().toInt()

            return cachedStartTime
        }
    }
}
