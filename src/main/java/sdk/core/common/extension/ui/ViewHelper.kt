package sdk.core.common.extension.ui

import android.view.View
import android.widget.TextView

/** Small view helpers of the checkout screen. */
object ViewHelper {
    @JvmStatic
    fun setTitle(view: TextView, title: String?) {
        view.text = title.orEmpty()
    }

    /** Shows [view], then runs [onExpanded]. */
    @JvmStatic
    fun expand(view: View, onExpanded: () -> Unit) {
        view.visibility = View.VISIBLE
        onExpanded()
    }
}
