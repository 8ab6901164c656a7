/*
 * Wraps a no-argument action so it can be passed as a function object. It also keeps a
 * counter-gated cache of the navigationHidden setting, read from the current application's
 * configuration.
 */
package ocr.lightweight.ui.screens.camera

import android.content.Context

class UnitAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var currentFlag = 0

        // Re-reads navigationHidden of the current application only on every 7034568th call
        @JvmStatic
        fun readNavigationHidden(): Int {
            val current = counter
            val mod = current % 7034568
            counter += 1
            if (mod == 0) {
                // The application is reached by reflection through
                // ActivityThread.currentApplication, so no Context has to be passed in.
                currentFlag = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).resources.configuration.navigationHidden
                return currentFlag
            }
            return currentFlag
        }
    }
}
