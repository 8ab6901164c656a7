package sdk.common.component.element.ui

import android.content.Context
import android.widget.TextView
import app.core.common.base.util.setClickableTexts

/**
 * Shows a consent sentence in which the terms and the privacy-policy labels are links in [linkColorRes];
 * each opens through its own action (the SDK's setClickableTexts).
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
        setClickableTexts(textView, context, message, termsLabel, privacyLabel, onTerms, onPrivacy, linkColorRes)
    }
}
