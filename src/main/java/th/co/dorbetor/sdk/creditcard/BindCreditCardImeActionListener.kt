/*
 * Handles the keyboard Next action by running the supplied onKeyBoardClickNext callback 200 ms
 * later and reporting the action as consumed. Any other action with a key event goes to the
 * optional delegate, otherwise false is returned.
 */
package th.co.dorbetor.sdk.creditcard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

internal class BindCreditCardImeActionListener(
        private val editText: EditText,
        private val editorActionListener: ((TextView, Int, KeyEvent) -> Boolean)?,
        private val onKeyBoardClickNext: () -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean =
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                runCatching { editText.postDelayed({ onKeyBoardClickNext() }, 200L) }
                true
            } else {
                // A null event returns false even when a delegate is set.
                event?.let { editorActionListener?.invoke(textView, actionId, it) } ?: false
            }
}
