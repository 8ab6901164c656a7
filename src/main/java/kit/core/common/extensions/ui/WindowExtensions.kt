package kit.core.common.extensions.ui

import android.view.ViewGroup
import android.view.Window

/** Window helpers of the SDK's dialogs. */
object WindowExtensions {

    /** Lets a dialog's window fill the screen in both directions. */
    @JvmStatic
    fun setupFullScreen(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
