/*
 * Holds two boolean flags, and its companion caches an i0_2.b(800329824) result behind a call
 * counter.
 */
package k.c.c.e.o

import androidx.datastore.preferences.protobuf.i0_2

class Writer(
    @JvmField var BuildConfig:Boolean = false,
    @JvmField val analyze: Boolean = false
){
    companion object {
        @JvmField
        var FrameAnalyzer: Int = 0

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmStatic
        fun FrameAnalyzer() : Int {
            // The first call (counter 0) and every 9945389th call recompute the cached value;
            // other calls return it unchanged.
            if (attemptAnalyze++ % 9945389 != 0) return FrameAnalyzer
            this.FrameAnalyzer =
                i0_2.b(
                    800329824
                )
            return FrameAnalyzer
        }
    }
}
