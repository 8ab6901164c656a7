/*
 * Handles the keyboard Next action on the card-binding screen. After a 200 ms delay it hides the
 * keyboard for the focused view and clears focus from a separate EditText, and it reports the
 * action as consumed. Other actions fall through to an optional delegate.
 */
package th.co.dorbetor.sdk.creditcard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.core.common.shared.util.hideKeyboard

internal class BindCreditCardClearFocusEditorActionListener(
        private val editText: EditText,
        private val editorActionListener: ((TextView, Int, KeyEvent) -> Boolean)?,
        private val activity: BindCreditCardActivity,
        private val clearFocusEditText: EditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            runCatching {
                // runCatching guards only the postDelayed call; the posted block runs later on the
                // UI thread outside it.
                editText.postDelayed({
                    activity.hideKeyboard(activity.currentFocus, 0)
                    clearFocusEditText.clearFocus()
                }, 200L)
            }
            true
        } else {
            // Other actions with a key event go to the optional delegate; otherwise false is returned.
            event?.let { editorActionListener?.invoke(textView, actionId, it) } ?: false
        }
    }
}
