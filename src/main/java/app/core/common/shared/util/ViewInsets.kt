package app.core.common.shared.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.core.common.shared.util.InsetsOptions.InsetsEdge
import app.core.common.shared.util.InsetsOptions.InsetsMode
import kotlin.math.max

/**
 * A helper listener that reapplies insets once the view is properly attached to the window.
 */
private class AttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removes itself first, so insets are requested only on the first attach.
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}

/**
 * Applies the given [edges] of system bar insets (based on [mode]) to this [View].
 */
fun View.applyInsets(mode: InsetsMode, vararg edges: InsetsEdge) {
    // Captured once, before any insets arrive, so each pass adds insets to the original value
    // instead of stacking on the last result. E.g. 8 plus a 24 inset gives 32 every time, never
    // 56. In margin mode, layout params that are not MarginLayoutParams count as 0.
    val initialTop = if (mode == InsetsMode.MARGIN) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    } else paddingTop

    val initialBottom = if (mode == InsetsMode.MARGIN) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    } else paddingBottom

    val listener: (View, WindowInsetsCompat) -> Unit = { v, insets ->
        applyEdgeInsets(
            edges = edges,
            parentEdges = this,
            parentMode = mode,
            initialTop = initialTop,
            initialBottom = initialBottom,
            view = v,
            insets = insets
        )
    }

    // Installs the window insets listener on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> dispatchInsets(listener, v, insets) }

    // When not yet attached, the request is deferred to the attach callback.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(AttachListener())
    }
}

/**
 * Sets the given top and bottom values on [view] as padding or margin, based on [mode].
 *
 * @param view The target view to apply insets to.
 * @param mode Whether to apply insets via padding or margin.
 * @param topOffset Top value to set; the current one is kept when null.
 * @param bottomOffset Bottom value to set; the current one is kept when null.
 *
 */
private fun applyInsetsTo(
    view: View,
    mode: InsetsMode,
    topOffset: Int? = null,
    bottomOffset: Int? = null,
) {
    when (mode) {
        InsetsMode.PADDING -> {
            val start = view.paddingStart
            val end = view.paddingEnd

            // Start and end are passed back unchanged; only top and bottom can change.
            view.setPaddingRelative(
                start,
                topOffset ?: view.paddingTop,
                end,
                bottomOffset ?: view.paddingBottom
            )
        }

        InsetsMode.MARGIN -> {
            val start =
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) }
                    ?: 0
            val end =
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) }
                    ?: 0
            val top =
                topOffset ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0
            val bottom = bottomOffset
                ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = start
                topMargin = top
                marginEnd = end
                bottomMargin = bottom
                view.layoutParams = this
            }
        }
    }
}

private fun dispatchInsets(
    listener: (View, WindowInsetsCompat) -> Unit,
    v: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    listener(v, insets)
    // Returned unchanged rather than consumed.
    return insets
}

private fun applyEdgeInsets(
    edges: Array<out InsetsEdge>,
    parentEdges: View,
    parentMode: InsetsMode,
    initialTop: Int,
    initialBottom: Int,
    view: View,
    insets: WindowInsetsCompat,
) {

    // TOP and BOTTOM each set only their own side, so both can be passed together; a repeated edge
    // just sets the same value again.
    edges.forEach { edge ->
        when (edge) {
            // Each edge takes the larger of the bar inset and the cutout inset.
            InsetsEdge.TOP -> {
                val sysBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                applyInsetsTo(
                    view = parentEdges,
                    mode = parentMode,
                    topOffset = initialTop + max(sysBars.top, cutout.top)
                )
            }

            InsetsEdge.BOTTOM -> {
                val sysBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                applyInsetsTo(
                    view = parentEdges,
                    mode = parentMode,
                    bottomOffset = initialBottom + max(sysBars.bottom, cutout.bottom)
                )
            }
        }
    }

}
