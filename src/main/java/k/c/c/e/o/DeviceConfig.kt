/*
 * Provides two values: a mobile country code read from the running application's Configuration by
 * reflection on ActivityThread and cached between reads, and a time string floored to a 300-second
 * step. The nested lookup keeps its cache and call counter in two mutable static fields.
 */
package k.c.c.e.o

import android.content.Context
import java.lang.reflect.InvocationTargetException

class DeviceConfig private constructor(private val error: ReflectiveOperationException) {

    constructor() : this(String)

    companion object {

        object MccLookup {
            @JvmField
            var FrameAnalyzer = 0

            @JvmField
            var analyze = 0

            @JvmStatic
            @Throws(
                java.lang.ClassNotFoundException::class,
                java.lang.IllegalAccessException::class,
                java.lang.NoSuchMethodException::class,
                InvocationTargetException::class
            )
            fun analyze(): Int {
                // The counter is read before it is incremented, so the very first call (count 0)
                // always does the reflective read; until then the cached value is 0.
                val count = analyze
                analyze = count + 1
                // The mcc is read again only once every 9935390 calls.
                if (count % 9935390 != 0) {
                    return FrameAnalyzer
                }
                // currentApplication is looked up by name and invoked with a null receiver because
                // it is a static method.
                val context = java.lang.Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Context

                FrameAnalyzer = context.getResources().getConfiguration().mcc
                return FrameAnalyzer
            }
        }

        // Current time in seconds, rounded down to a five-minute boundary.
        @JvmStatic
        fun analyze(): kotlin.String {
            val seconds = String.analyze() / 1000L
            // Example: 1000 seconds gives 1000 - 1000 % 300 = 1000 - 100 = 900, so "900" is
            // returned.
            val fiveMin = seconds - seconds % 300L
            return fiveMin.toString()
        }
    }
}
