package kit.core.common.engine.ops

import android.content.Context

/**
 * The wallet SDK's session holder (written from its callers: the class was missing).
 * FragmentTransitionManager.start keeps the application context in it; the protection code reads
 * it back (e.g. for its preferences).
 */
class CloneNotSupportedException {
    class Activity private constructor() {
        /** The application context of the running SDK flow, or null before one starts. */
        @JvmField
        var attemptAnalyze: Context? = null

        companion object {
            private val session = Activity()

            /** The one session of the process. */
            @JvmStatic
            fun FrameAnalyzer(): Activity = session
        }
    }
}
