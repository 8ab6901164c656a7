/*
 * Filters a set of integer ranges to those whose lower and upper bounds are equal, keeping the
 * set's iteration order.
 */
package R

import android.util.Range

object RangeUtils {
    @JvmStatic
    fun Set<Range<Int>>.pointRanges(): Set<Range<Int>> {
        val result = ArrayList<Range<Int>>()
        for (range in this) {
            if (range.upper == range.lower) {
                result.add(range)
            }
        }
        return LinkedHashSet(result)
    }
}
