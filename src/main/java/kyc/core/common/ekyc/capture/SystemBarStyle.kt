package kyc.core.common.ekyc.capture

import android.view.View
import android.view.Window

/**
 * How a screen lays out its window against the system bars.
 */
abstract class SystemBarStyle {
    abstract fun applyTo(window: Window, view: View)
}
