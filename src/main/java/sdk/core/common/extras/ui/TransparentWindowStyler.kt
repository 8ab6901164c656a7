/*
 * Makes both system bars transparent and lets content draw edge to edge. It then passes the window
 * to WindowCompatCalls.configureWindow and to e_2.o, and calls two methods on a
 * WindowInsetsControllerCompat for the content view. applySystemBars is final, so subclasses
 * cannot change this order of calls.
 */
package sdk.core.common.extras.ui

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import compat.WindowCompatCalls
import io.flutter.plugin.platform.e_2

internal open class TransparentWindowStyler : BaseWindowStyler() {
    final override fun applySystemBars(window: Window, contentView: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompatCalls.configureWindow(window)
        e_2.o(window)
        WindowInsetsControllerCompat(window, contentView).apply {
            i(true)
            h(true)
        }
    }
}
