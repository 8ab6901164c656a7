package k.c.c.e.o

import android.os.Process

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 5539201 calls. Only the member callers use is written.
 */
class Mac {

    companion object {

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmField
        var getImageProcessor: Int = 0

        @JvmStatic
        fun BuildConfig() : Int {
            if (getImageProcessor++ % 5539201 != 0) return attemptAnalyze
            this.attemptAnalyze = Process.myUid()
            return attemptAnalyze
        }
    }
}
