/*
 * Bolds the first match of a substring inside a text and returns the result as an immutable
 * spanned string. It also caches the app's uid, using the same counter scheme as the process-id
 * cache.
 */
package sdk.core.common.feature.onboarding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

object SpanUtils {

    @JvmField
    var cachedUid: Int = 0

    @JvmField
    var uidCallCount: Int = 0

    // Reads the uid again only once every 8363223 calls.
    @JvmStatic
    fun currentUid(): Int {
        val count = uidCallCount
        // Call 0 reads the uid, and the next 8363222 calls return cachedUid.
        val remainder = count % 8363223
        uidCallCount = count + 1
        if (remainder != 0) {
            return cachedUid
        }
        cachedUid = android.os.Process.myUid()
        return cachedUid
    }

    @JvmStatic
    fun buildBoldLinkText(text: String, link: String): SpannedString {
        val builder = SpannableStringBuilder()
        try {
            // The part before the first occurrence of link, the link itself and the rest are appended.
            val splitString = text.split(link, limit = 2)
            // Size 1 means the link was not found, so the text stays plain. For example, "Tap here
            // now" with link "here" splits into "Tap " and " now", and the result is "Tap ", a
            // bold "here", then " now".
            if (splitString.size > 1) {
                val linkHere = splitString[0]
                builder.append(linkHere)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The span starts at the builder's length, so it covers exactly the appended link.
                // With INCLUSIVE_EXCLUSIVE, text inserted at the link's start would also be bold.
                val labelStart = builder.length
                builder.append(link)
                builder.setSpan(
                    boldSpan,
                    labelStart,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(splitString[1])
            } else {
                builder.append(text)
            }
        } catch (e: Exception) {
            builder.append(text)
        }

        // SpannedString copies the builder's text and spans into an immutable result.
        return SpannedString(builder)
    }
}
