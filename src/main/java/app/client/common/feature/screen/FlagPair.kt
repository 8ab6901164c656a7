/*
 * Holds two boolean flags. Its companion samples the display height in pixels, reading it from the
 * application's resources only on the first call and on every 9743072nd call after that. All other
 * calls return the cached value. The counter and the cache are shared companion state.
 */
package app.client.common.feature.screen

import android.content.Context
import java.lang.reflect.InvocationTargetException

class FlagPair(

    @JvmField
    internal val first: Boolean = false,

    @JvmField
    internal val second: Boolean = false)

{

    companion object
    {

        @JvmField
        var callCount = 0

        @JvmField
        var cachedHeight = 0



        // Refreshes the cached screen height only once every 9743072 calls.
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class)
        fun screenHeightSample(): Int
        {
            val count = callCount
            callCount = count + 1
            // The count is taken before it is incremented, so the very first call (count 0)
            // performs a real read; calls with counts 1 through 9743071 return cachedHeight.
            if (count % 9743072 != 0)
            {
                return cachedHeight
            }

            // Gets the application Context by reflectively invoking the static
            // ActivityThread.currentApplication; the exceptions declared above come from this
            // lookup chain.
            val application = Class
                .forName("android.app.ActivityThread")

                .getMethod("currentApplication")

                .invoke(null) as Context

            cachedHeight = application
                .resources

                .displayMetrics.heightPixels

            return cachedHeight
        }


    }


}
