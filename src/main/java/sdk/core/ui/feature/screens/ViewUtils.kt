package sdk.core.ui.feature.screens

import android.view.View

/** View helpers of the SDK's feature screens. */
internal object ViewUtils {
    /**
     * Shows target when text is not blank; otherwise gives target hiddenVisibility
     * (View.INVISIBLE is 4, View.GONE is 8). A non-blank fallbackText also keeps it shown.
     */
    @JvmStatic
    fun checkAndSetVisibility(view: View, text: String?, target: View, fallbackText: String?, hiddenVisibility: Int) {
        target.visibility = if (!text.isNullOrBlank() || !fallbackText.isNullOrBlank()) View.VISIBLE else hiddenVisibility
    }
}
