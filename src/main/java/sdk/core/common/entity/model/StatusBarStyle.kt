/*
 * Styles a window's status bar by choosing one StatusBarImpl for the running Android API level,
 * then calling its configure step and its applyFlags step, in that order.
 */
package sdk.core.common.entity.model

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import host.HostActivity

internal val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
internal val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

fun HostActivity.applyStatusBarStyle() = window.applyStatusBarStyle()

fun Window.applyStatusBarStyle() {
    // Picks the implementation matching the running API level
    val impl: StatusBarImpl = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R  -> StatusBarApi30()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q  -> StatusBarApi29()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  -> StatusBarApi28()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O  -> StatusBarApi26()
        else                                            -> StatusBarBase()
    }
    impl.configure(this, decorView)
    impl.applyFlags(this)
}
