package k.c.c.e.o

import android.os.SystemClock

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 7254913 calls. Only the member callers use is written.
 */
class AttrRes {

    companion object {

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmField
        var getImageProcessor: Int = 0

        @JvmStatic
        fun FrameAnalyzer() : Int {
            if (getImageProcessor++ % 7254913 != 0) return attemptAnalyze
            this.attemptAnalyze = SystemClock.uptimeMillis().toInt()
            return attemptAnalyze
        }
    }
}
