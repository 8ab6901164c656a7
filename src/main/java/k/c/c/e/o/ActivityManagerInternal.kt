package k.c.c.e.o

import android.os.Process

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 8034117 calls. Only the member callers use is written.
 */
class ActivityManagerInternal {

    companion object {

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmField
        var getImageProcessor: Int = 0

        @JvmStatic
        fun BuildConfig() : Int {
            if (getImageProcessor++ % 8034117 != 0) return attemptAnalyze
            this.attemptAnalyze = Process.myPid()
            return attemptAnalyze
        }
    }
}
