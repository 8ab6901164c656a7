/*
 * Pads a view by the system bar sizes on the chosen sides, keeping the view's own padding as the
 * base.
 */
package kit.core.common.edge.ops

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.View

/** Keeps a view clear of the system bars on the given sides, as the window's insets change. */
object InsetsApplier {
    @JvmStatic
    fun apply(view: View, mode: InsetsSpec.Mode, vararg sides: InsetsSpec.Side) {
        // The padding is captured once, so each insets pass adds to the original values. For
        // example, top padding 8 with a 24 px status bar gives 32 on every pass, not 56 on the
        // second.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            when (mode) {
                InsetsSpec.Mode.PADDING -> target.setPadding(
                    left,
                    top + if (InsetsSpec.Side.TOP in sides) bars.top else 0,
                    right,
                    bottom + if (InsetsSpec.Side.BOTTOM in sides) bars.bottom else 0
                )
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Requests an insets pass now, so the padding applies without waiting for a change.
        ViewCompat.requestApplyInsets(view)
    }
}
