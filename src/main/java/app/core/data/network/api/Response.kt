/*
 * Wraps a Gson-parsed body, where status becomes an ErrorInfo and data the typed payload. The
 * ErrorDetails getters read straight from status and give null when it is absent. The companion
 * also caches the process start uptime behind a shared call counter.
 */
package app.core.data.network.api

import android.os.Process
import com.google.gson.annotations.SerializedName

data class Response<out T>(
    @field:SerializedName("status") val status: ErrorInfo? = null,
    @field:SerializedName("data") val data: T? = null) : ErrorDetails {

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var cachedStartTime = 0

        /**
         * Returns the process start uptime, re-reading it only once every 6011377 calls.
         */
        @JvmStatic
        fun startTime(): Int {
            // The counter starts at 0, so the first call reads the uptime. Calls 1 to 6011376 then
            // return the cached value, and call 6011377 reads it again.
            val count = counter++
            return if (count % 6011377 == 0) {
                // toInt keeps only the low 32 bits of the millisecond value.
                cachedStartTime = Process.getStartUptimeMillis().toInt()
                cachedStartTime
            } else {
                cachedStartTime
            }
        }
    }

    override fun message(): String? {
        return status?.message
    }

    override fun code(): String? {
        return status?.code
    }

    override fun title(): String? {
        return status?.title
    }

    override fun toString(): String {
        return "ThreadGroup"
    }
}
