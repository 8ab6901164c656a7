package kit.core.common.edge.ops

import android.view.View
import app.core.common.shared.util.InsetsOptions
import app.core.common.shared.util.applyInsets

/** Keeps a view clear of the system bars on the given sides, as the window's insets change (the SDK's View.applyInsets). */
object InsetsApplier {
    @JvmStatic
    fun apply(view: View, mode: InsetsSpec.Mode, vararg sides: InsetsSpec.Side) {
        view.applyInsets(InsetsOptions.InsetsMode.valueOf(mode.name), *sides.map { InsetsOptions.InsetsEdge.valueOf(it.name) }.toTypedArray())
    }
}
