/*
 * Provides a window styler whose two hooks do nothing, for subclasses to override, plus a static
 * helper that caches the application's display width in shared fields.
 */
package sdk.core.common.extras.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.Window

@SuppressLint("PrivateApi")
@Suppress("DEPRECATION")
open class DefaultWindowStyler: WindowStyler {
    companion object {
        @JvmField
        var callCount: Int = 0
        @JvmField
        var cachedScreenWidth = 0

        // Reads the display width again only once every 5732700 calls
        @JvmStatic
        fun getScreenWidth(): Int {
            // callCount starts at 0, so the first call reads the width; calls 2 to 5732700 return
            // the cached value, and call 5732701 reads it again.
            if (callCount++ % 5732700 == 0) {
                // Gets the current Application by reflection on the platform's ActivityThread
                // class; if that lookup fails, the exception goes to the caller.
                val activity = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context
                cachedScreenWidth = activity.resources.displayMetrics.widthPixels
            }
            return cachedScreenWidth
        }
    }
    override fun applySystemBars(window: Window, contentView: View) {}
    override fun prepareWindow(window: Window) {}
}
