package k.c.c.e.o

import android.os.Process

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 5873311 calls. Only the member callers use is written.
 */
class CorrectionInfo {

    companion object StateListAnimator {

        @JvmField
        var BuildConfig: Int = 0

        @JvmField
        var analyze: Int = 0

        @JvmStatic
        fun getImageProcessor() : Int {
            if (analyze++ % 5873311 != 0) return BuildConfig
            this.BuildConfig = Process.myPid()
            return BuildConfig
        }
    }
}
