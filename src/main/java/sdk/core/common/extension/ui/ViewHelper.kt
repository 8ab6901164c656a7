package sdk.core.common.extension.ui

import android.view.View
import android.widget.TextView
import app.client.common.feature.screen.ClickGuard

/** Small view helpers of the checkout screen. */
object ViewHelper {
    @JvmStatic
    fun setTitle(view: TextView, title: String?) {
        view.text = title.orEmpty()
    }

    /** A click listener that ignores repeated taps, as every SDK button does. */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Unit) {
        ClickGuard.setGuardedClickListener(view, action)
    }

    /** Shows [view], then runs [onExpanded]. */
    @JvmStatic
    fun expand(view: View, onExpanded: () -> Unit) {
        view.visibility = View.VISIBLE
        onExpanded()
    }
}
