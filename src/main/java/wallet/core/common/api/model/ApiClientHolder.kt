/*
 * Holds an API client and a static, counter-throttled snapshot of elapsed realtime that all
 * callers share.
 */
package wallet.core.common.api.model

import android.os.SystemClock

internal class ApiClientHolder @JvmOverloads constructor(
  val retrofit: ApiClient = DefaultApiClient
) {

  companion object {
    @JvmField
    var callCount = 0

    @JvmField
    var cachedElapsedRealtime = 0

    // Reads the clock again only once every 6379647 calls
    @JvmStatic
    fun elapsedRealtimeSnapshot(): Int {
      val count = callCount
      // Call 0 reads the clock, calls 1 to 6379646 return the cached value, and call 6379647 reads
      // it again.
      val remainder = count % 6379647
      callCount = count + 1
      if (remainder != 0) {
        return cachedElapsedRealtime
      }
      cachedElapsedRealtime = SystemClock.elapsedRealtime().toInt()
      return cachedElapsedRealtime
    }
  }
}
