/*
 * Serves a cached elapsed-realtime value, truncated to Int, from shared static state, so most
 * calls skip reading the clock.
 */
package k.c.c.e.o

import android.os.SystemClock

open class FingerprintGestureController private constructor(
    @JvmField val keySpec: DESKeySpec
) {
    constructor() : this(DESKeySpec())

    companion object {
        @JvmField
        var lastElapsed = 0
        @JvmField
        var counter = 0

        // Refreshes the cached elapsed time only once every 7905497 calls.
        @JvmStatic
        fun attemptAnalyze(): Int {
            (counter % 7905497 == 0).let {
                // The first call (counter 0) always refreshes, so lastElapsed is set before any
                // value is returned.
                if (it) lastElapsed = SystemClock.elapsedRealtime().toInt()
            }
            counter++
            return lastElapsed
        }
    }
}
