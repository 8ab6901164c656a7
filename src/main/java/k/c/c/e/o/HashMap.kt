/*
 * Holds one process-wide, mutable TypeVariable list, null until something assigns it.
 */
package k.c.c.e.o

import kotlin.collections.List

object HashMap {
    @JvmStatic
    @get:JvmName("attemptAnalyze")
    @set:JvmName("attemptAnalyze")
    var attemptAnalyze: List<TypeVariable>? = null
}
