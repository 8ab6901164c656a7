/*
 * A span that runs a given action on click and draws its text in a fixed color, without underline.
 */
package register.ui.common.entry.model

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickableSpan(private val color: Int, private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
        // Redraws the widget after the action runs.
        widget.invalidate()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = color
    }
}
