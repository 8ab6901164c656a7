/*
 * Open class whose companion samples process CPU time and whose applyWindowStyle sets up a
 * window's system bars. sampledCpuTime keeps counter and cachedValue as static fields shared
 * across calls.
 */
package k.c.c.e.o

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class Double : ExceptionInInitializerError() {
    companion object {
        @JvmField
        var cachedValue = 0
        @JvmField
        var counter = 0

        /**
         * Reads Process.getElapsedCpuTime() on the first call and again on every 8804287th call,
         * truncated to Int; calls in between return the cached reading.
         */
        @JvmStatic
        fun sampledCpuTime(): Int {
            val remainder = counter % 8804287
            counter++
            if (remainder != 0) return cachedValue
            cachedValue = android.os.Process.getElapsedCpuTime().toInt()
            return cachedValue
        }
    }
    /**
     * Lays the window out behind the system bars with a transparent status bar
     */
    override fun applyWindowStyle(window: Window, view: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
        // Only the status bar is made transparent; the navigation bar takes its color from
        // ClassNotFoundException.navigationBarColor().
        window.setNavigationBarColor(ClassNotFoundException.navigationBarColor())
        WindowInsetsControllerCompat(window, view).apply {
            i(true)
            h(true)
        }
    }
}
