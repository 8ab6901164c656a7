package sdk.checkout.core.entry.sof

import android.view.View

/** Click handling for the source-of-funds rows. */
internal object ClickListeners {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
