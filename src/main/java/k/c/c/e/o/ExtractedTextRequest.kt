package k.c.c.e.o

import android.os.Process

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 6120473 calls. Only the member callers use is written.
 */
class ExtractedTextRequest {

    companion object StateListAnimator {

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmField
        var getImageProcessor: Int = 0

        @JvmStatic
        fun analyze() : Int {
            if (getImageProcessor++ % 6120473 != 0) return attemptAnalyze
            this.attemptAnalyze = Process.myTid()
            return attemptAnalyze
        }
    }
}
