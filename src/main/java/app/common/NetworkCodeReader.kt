/*
 * Wraps a ReaderHandler and exposes a counter-throttled read of the mobile network code from the
 * current application's resource configuration.
 */
package app.common

import android.content.Context
import java.lang.reflect.InvocationTargetException

class NetworkCodeReader private constructor(@JvmField val handler: ReaderHandler) {

    constructor() : this(ReaderHandler())

    companion object {
        @JvmField
        var mnc = 0

        @JvmField
        var counter = 0

        /** Returns the mobile network code, refreshed only on every 8593175th call. */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            java.lang.IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun readMnc(): Int {
            // The counter starts at 0, so the first call reads the real value. For example,
            // counter 0 reads, 1 through 8593174 return the cached mnc, and 8593175 reads again.
            val count = counter
            counter = count + 1
            if (count % 8593175 != 0) {
                return mnc
            }
            // Obtains the Application by reflection on ActivityThread.currentApplication; any
            // reflection failure propagates as one of the declared exceptions.
            mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .resources.configuration.mnc
            return mnc
        }
    }
}
