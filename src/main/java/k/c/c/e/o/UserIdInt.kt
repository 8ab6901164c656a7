package k.c.c.e.o

import android.os.SystemClock

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 6684407 calls. Only the member callers use is written.
 */
class UserIdInt {

    companion object Activity {

        @JvmField
        var BuildConfig: Int = 0

        @JvmField
        var analyze: Int = 0

        @JvmStatic
        fun analyze() : Int {
            if (analyze++ % 6684407 != 0) return BuildConfig
            this.BuildConfig = SystemClock.uptimeMillis().toInt()
            return BuildConfig
        }
    }
}
