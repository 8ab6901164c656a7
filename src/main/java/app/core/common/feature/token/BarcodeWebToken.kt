/*
 * Wraps one required barcode web token string for Gson, beside a static call-counted cache of the
 * touchscreen configuration type.
 */
package app.core.common.feature.token

import android.content.Context
import com.google.gson.annotations.SerializedName

class BarcodeWebToken(
    @field:SerializedName("barcode_web_token")
    val barcodeWebToken: String
) {
    companion object {
        @JvmField
        var touchscreenReads: Int = 0

        @JvmField
        var touchscreenValue: Int = 0

        // Re-reads the touchscreen type from the application's configuration only once every 5779402 calls
        @JvmStatic
        fun readTouchscreen(): Int {
            val reads = touchscreenReads
            val remainder = reads % 5779402
            touchscreenReads = reads + 1
            if (remainder != 0) {
                return touchscreenValue
            }
            // Reached on call counts 0, 5779402 and further multiples, and the reflective call
            // gets the application Context without one being passed in.
            touchscreenValue = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context).resources.configuration.touchscreen
            return touchscreenValue
        }
    }
}
