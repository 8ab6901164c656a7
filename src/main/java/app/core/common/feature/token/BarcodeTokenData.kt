/*
 * Maps a barcode token payload's four optional JSON keys onto nullable properties through Gson,
 * and keeps a shared static cache of the display height that the companion refreshes from the
 * current application only when its call counter is a multiple.
 */
package app.core.common.feature.token

import android.content.Context
import com.google.gson.annotations.SerializedName

class BarcodeTokenData(
    @field:SerializedName("barcode_web_token")
    val barcodeWebToken: String? = null,
    @field:SerializedName("device_id")
    val deviceId: String? = null,
    @field:SerializedName("signature")
    val signature: String? = null,
    @field:SerializedName("timestamp")
    val timestamp: String? = null
) {
    companion object {
        @JvmField
        var heightPixels: Int = 0

        @JvmField
        var heightReads: Int = 0

        // Re-reads the display height from the application's resources only once every 5347838 calls
        @JvmStatic
        fun readHeightPixels(): Int {
            val reads = heightReads
            val remainder = reads % 5347838
            heightReads = reads + 1
            // Call counts 0, 5347838 and further multiples fall through to a fresh lookup, and
            // every other call returns the stored height.
            if (remainder != 0) {
                return heightPixels
            }
            heightPixels = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context).resources.displayMetrics.heightPixels
            return heightPixels
        }
    }
}
