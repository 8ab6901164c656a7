package th.co.dorbetor.sdk.creditcard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

internal class BindCreditCardEditorActionListener(
        private val editText: EditText,
        private val editorActionListener: ((TextView, Int, KeyEvent) -> Boolean)?,
        private val activity: BindCreditCardActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Next is consumed and opens the date picker 200 ms later; runCatching swallows a failed
        // post.
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            runCatching { editText.postDelayed({ activity.showDatePickerDialog() }, 200L) }
            true
        } else {
            // Other actions go to the optional delegate, or return false without one or without a key event.
            event?.let { editorActionListener?.invoke(textView, actionId, it) } ?: false
        }
    }
}
