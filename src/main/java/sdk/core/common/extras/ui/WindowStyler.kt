package sdk.core.common.extras.ui

import android.view.View
import android.view.Window

/**
 * Styles an activity window and its system bars.
 */
interface WindowStyler {
    fun applySystemBars(window: Window, contentView: View)
    fun prepareWindow(window: Window)
}
