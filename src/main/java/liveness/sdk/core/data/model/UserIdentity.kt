/*
 * Carries a user's mobile number, ID and authentication flag as nullable strings mapped by Gson.
 * It also gives a throttled, process-wide screen density lookup whose call counter and cached
 * value are kept in the companion.
 */
package liveness.sdk.core.data.model

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("PrivateApi")
class UserIdentity(
    @field:com.google.gson.annotations.SerializedName("mobile_no") val mobileNo: String? = null,
    @field:com.google.gson.annotations.SerializedName("thai_id") val thaiId: String? = null,
    @field:com.google.gson.annotations.SerializedName("authentication_flag") val authenticationFlag: String? = null,
) {
    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var cachedDensity = 0

        // Reads the screen density from the current application once every 7216798 calls
        @JvmStatic
        fun densityDpi(): Int {
            // The post-increment tests the old value, so the first call (counter 0) loads the
            // density, calls 7216798 and 14433596 reload it, and the calls in between return the
            // cache.
            if (counter++ % 7216798 == 0) {
                // The invoke gets null as its receiver because currentApplication is a static
                // method.
                val currentApplication = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context
                cachedDensity = currentApplication.resources.displayMetrics.densityDpi
            }
            return cachedDensity
        }
    }
}
