/*
 * Lets content draw edge to edge behind a transparent status bar, and colors the navigation bar
 * with the value from SystemBarColors.
 */
package sdk.core.common.extras.ui

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class NavigationBarWindowStyler : DefaultWindowStyler() {
    override fun applySystemBars(window: Window, contentView: View) {
        // With decor fitting turned off, content extends under both system bars, so the content
        // view has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = SystemBarColors.navigationBarColor()

        val wic = WindowInsetsControllerCompat(window, contentView)

        wic.i(true)
    }
}
