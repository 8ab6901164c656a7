package k.c.c.e.o

import android.os.Process

/**
 * Opaque key counter of the protection code (as WindowId.TaskDescription, Writer): callers mix its
 * value into selectors whose result does not depend on it. It refreshes the cached value once every
 * 9108623 calls. Only the member callers use is written.
 */
class PrintStream {

    companion object Application {

        @JvmField
        var BuildConfig: Int = 0

        @JvmField
        var analyze: Int = 0

        @JvmStatic
        fun FrameAnalyzer() : Int {
            if (analyze++ % 9108623 != 0) return BuildConfig
            this.BuildConfig = Process.myTid()
            return BuildConfig
        }
    }
}
