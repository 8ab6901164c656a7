/*
 * Gson-mapped callback result carrying state, tmn id, barcode web token and URL, distinct id and
 * client name. Its companion keeps a shared call counter and a cached process start uptime.
 */
package register.ui.common.entry.model

import android.os.Process

class CallbackResult(
    @field:com.google.gson.annotations.SerializedName("state")
    val state: String? = null,
    @field:com.google.gson.annotations.SerializedName("tmn_id")
    val tmnId: String? = null,
    @field:com.google.gson.annotations.SerializedName("barcode_web_token")
    val barcodeWebToken: String? = null,
    @field:com.google.gson.annotations.SerializedName("barcode_web_url")
    val barcodeWebUrl: String? = null,
    @field:com.google.gson.annotations.SerializedName("distinct_id")
    val distinctId: String? = null,
    @field:com.google.gson.annotations.SerializedName("client_name")
    val clientName: String? = null
) {
    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var cachedValue: Int = 0

        // Returns the cached process start uptime, refreshing it once every 6067270 calls.
        @JvmStatic
        fun getCachedStartUptime(): Int {
            // The post-increment makes the first call refresh the value, since the counter is 0.
            // Later calls return the cache until the call where the counter reads 6067270.
            if (counter++ % 6067270 != 0) {
                return cachedValue
            }
            // The millisecond value is narrowed from Long to Int by toInt.
            cachedValue = Process.getStartUptimeMillis().toInt()
            return cachedValue
        }
    }
}
