/*
 * Provides click debouncing and a lambda-backed TextWatcher. setOnClickAction sends each click
 * through debounce, which turns clickability off and posts a re-enable 900 ms later.
 * TextChangeWatcher converts the text of each TextWatcher event to a String and passes it to the
 * matching lambda.
 */
package k.c.c.e.o

import android.text.Editable
import android.text.TextWatcher
import android.view.View

object ViewUtils {
    private fun makeClickable(view: View) {
        view.isClickable = true
    }

    // Runs the action only while the view is clickable, then blocks clicks for 900 ms
    private fun debounce(view: View, action: () -> Unit) {
        if (view.isClickable) {
            action()
        }
        // Runs even when the action was skipped, so every handled click posts its own re-enable,
        // and the earliest one restores clicking.
        view.isClickable = false
        view.postDelayed({ makeClickable(view) }, 900L)
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) {
        view.setOnClickListener {
            debounce(view, action)
        }
    }


    class TextChangeWatcher(
        private val onAfterChanged: (s: String) -> Unit,
        private val onBeforeChanged: (s: String, start: Int, count: Int, after: Int) -> Unit,
        private val onTextChange: (s: String, start: Int, before: Int, count: Int) -> Unit
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable arrives as the text "null", because toString is called on a nullable
            // value.
            onAfterChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onBeforeChanged.invoke(s.toString(), start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChange.invoke(s.toString(), start, before, count)
        }
    }
}
