/*
 * Puts a SpannableString with clickable, coloured ranges into a TextView. Each function finds its
 * phrases with indexOf, so only the first match counts. It then sets the spans and switches the
 * view to LinkMovementMethod, which lets the spans receive taps. Empty or missing phrases return
 * early and leave the view unchanged.
 */
@file:JvmName("SpanTextUtils")

package app.core.common.base.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import register.ui.common.entry.model.ColoredClickableSpan as ColorClickableSpan

/*
 向 [TextView] 设置SpannableString
 */
fun setClickableTexts(
    view: TextView,
    context: Context,
    source: String,
    findClickText1th: String,
    findClickText2nd: String,
    click1th: () -> Unit,
    click2nd: () -> Unit,
    @ColorRes normalColor: Int
): Pair<Pair<Int, Int>, Pair<Int, Int>>? {
    // Any empty argument returns null before any span or colour is built.
    if (source.isEmpty() || findClickText1th.isEmpty() || findClickText2nd.isEmpty()) return null

    val spannableString = SpannableString(source)
    val color = ContextCompat.getColor(context, normalColor)
    val index1 = source.indexOf(findClickText1th)
    if (index1 == -1) return null
    val start1 = index1
    val end1 = start1 + findClickText1th.length
    spannableString.setSpan(
        ColorClickableSpan(color) { click1th() }, start1, end1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    val index2 = source.indexOf(findClickText2nd)
    // If the second phrase is missing, the span already set for the first phrase stays only on the
    // local string, and null comes back with the view untouched.
    if (index2 == -1) return null
    val start2 = index2
    val end2 = start2 + findClickText2nd.length
    spannableString.setSpan(
        ColorClickableSpan(color) { click2nd() }, start2, end2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    view.movementMethod = LinkMovementMethod.getInstance()
    view.setText(spannableString)
    // Zero is a fully transparent colour, so tapping a span shows no highlight behind it.
    view.highlightColor = 0

    // Each pair is a start-inclusive, end-exclusive range; for "Agree to Terms and Privacy" with
    // "Terms" and "Privacy" the result is ((9, 14), (19, 26)).
    return Pair(Pair(start1, end1), Pair(start2, end2))
}

/**
 * 使 [view] 中一部分文本 [onlyClickText] 可以点击，并加粗显示
 * [onlyClickText] 之前的文本使用颜色 [defaultColor]，点击事件 [click]
 * [onlyClickText] 使用颜色 [clickColor]，点击事件 [dismiss]
 *
 * @return 是否设置了点击（[onlyClickText] 是否在 [totalText] 中）
 */
@JvmOverloads
fun analyzeSingle(
    view: TextView,
    context: Context,
    totalText: String,
    onlyClickText: String,
    click: () -> Unit,
    dismiss: () -> Unit,
    @ColorRes defaultColor: Int,
    @ColorRes clickColor: Int
): Boolean {
    if (totalText.isEmpty() || onlyClickText.isEmpty()) return false
    val spannableString = SpannableString(totalText)
    val start = totalText.indexOf(onlyClickText)
    if (start == -1) return false
    val end = start + onlyClickText.length
    val color = ContextCompat.getColor(context, defaultColor)
    val color2 = ContextCompat.getColor(context, clickColor)
    // The bold span and the clickColor span cover the same range, so the tappable phrase is bold
    // and in the second colour, while the text after it gets no span.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    // The leading span covers all text before onlyClickText. For "Read more" with "more"
    // (start 5), it covers 0 to 5. When onlyClickText starts the text, the range is 0 to 0.
    spannableString.setSpan(
        ColorClickableSpan(color) { click() },
        0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ColorClickableSpan(color2) { dismiss() },
        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    view.movementMethod = LinkMovementMethod.getInstance()
    view.setText(spannableString)
    view.highlightColor = 0
    return true
}
