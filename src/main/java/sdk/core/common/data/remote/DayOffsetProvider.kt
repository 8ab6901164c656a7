/*
 * Returns, as a function with no arguments, the calculator calendar's day of month adjusted by an
 * offset. When isMainThread holds, it adds computeOffset to the day; otherwise it hands the day to
 * computeOffsetFor. The companion also keeps a cached thread id that is refreshed only rarely.
 */
package sdk.core.common.data.remote

import android.os.Process
import java.util.Calendar

class DayOffsetProvider(private val calculator: OffsetCalculator) : () -> Int {

    override fun invoke() = if (OffsetCalculator.isMainThread(calculator)) {
        (OffsetCalculator.getCalendar(calculator).get(Calendar.DAY_OF_MONTH) + OffsetCalculator.computeOffset(calculator))
    } else {
        OffsetCalculator.computeOffsetFor(calculator, OffsetCalculator.getCalendar(calculator).get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        @JvmField var callCount = 0
        @JvmField var cachedTid = 0

        // Refreshes the cached thread id only once every 8816523 calls
        @JvmStatic
        fun threadId(): Int {
            // callCount++ is a post-increment, so the very first call sees 0 and reads
            // Process.myTid().
            if (callCount++ % 8816523 == 0) { cachedTid = Process.myTid() }
            return cachedTid
        }
    }
}
