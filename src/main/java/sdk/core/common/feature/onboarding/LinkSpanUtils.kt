/*
 * Turns the first occurrence of a link phrase inside a description into a tappable, colored span
 * with a link font, and puts the result on a TextView. It returns true only when both strings are
 * non-empty and the phrase is found. Otherwise it leaves the TextView untouched and returns false.
 */
package sdk.core.common.feature.onboarding

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import res.Colors
import res.Fonts
import register.ui.common.entry.model.ColoredClickableSpan

object LinkSpanUtils {

    @JvmStatic
    fun applyClickableLink(
            textView: TextView,
            context: Context,
            description: String,
            linkText: String,
            onClick: () -> Unit
    ): Boolean {
        val colorLink = Colors.linkTextColor

        if (linkText.isNotEmpty() && description.isNotEmpty()) {
            val spannableString = SpannableString(description)

            // The search is case-sensitive, and only the first match is styled. For "Read the
            // terms here" and "terms", startIndex is 9 and endIndex is 14.
            val startIndex = description.indexOf(linkText)
            if (startIndex != -1) {
                val endIndex = startIndex + linkText.length

                val clickableSpan = { onClick() }
                val color = ContextCompat.getColor(context, colorLink)

                val typeface = ResourcesCompat.getFont(context, Fonts.linkFont)
                // If the font resource cannot be loaded, bold style is used instead, so the link
                // still stands out.
                if (typeface != null) {
                    val typefaceApi27 =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(
                                    typeface
                            ) else CustomTypefaceSpan(
                                    typeface
                            )
                    spannableString.setSpan(typefaceApi27, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

                spannableString.setSpan(ColoredClickableSpan(color,clickableSpan), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


                // LinkMovementMethod routes taps to the clickable span; without it the span draws
                // but never fires. The transparent highlight hides the selection color on tap.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = spannableString
                textView.highlightColor = Color.TRANSPARENT
                return true
            }
        }
        return false
    }

    /**
     * Sets the typeface both when text is measured and when it is drawn, so the measured width
     * matches the rendering.
     */
    class CustomTypefaceSpan (
            private val typeface: Typeface
    ) : MetricAffectingSpan() {
        override fun updateMeasureState(p: TextPaint) {
            p.typeface = typeface
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = typeface
        }
    }
}
