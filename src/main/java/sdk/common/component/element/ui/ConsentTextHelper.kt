package sdk.common.component.element.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows a consent sentence in which the terms and the privacy-policy labels are links in [linkColorRes];
 * each opens through its own action.
 */
object ConsentTextHelper {

    @JvmStatic
    fun setup(
        textView: TextView,
        context: Context,
        message: String,
        termsLabel: String,
        privacyLabel: String,
        onTerms: () -> Unit,
        onPrivacy: () -> Unit,
        linkColorRes: Int,
    ) {
        val color = ContextCompat.getColor(context, linkColorRes)
        val text = SpannableString(message)
        link(text, termsLabel, color, onTerms)
        link(text, privacyLabel, color, onPrivacy)
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(text: SpannableString, label: String, color: Int, action: () -> Unit) {
        val start = text.indexOf(label)
        if (label.isEmpty() || start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
