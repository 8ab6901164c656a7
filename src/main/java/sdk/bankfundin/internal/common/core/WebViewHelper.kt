/*
 * Reads a WebView's page title and matches strings against keyword prefixes. evaluateTitle runs
 * document.title and passes the raw result through decodeValue, so the callback gets plain text or
 * null.
 */
package sdk.bankfundin.internal.common.core

import android.util.JsonReader
import android.util.JsonToken
import android.webkit.WebView
import java.io.IOException
import java.io.StringReader

object WebViewHelper {

    @JvmStatic
    fun evaluateTitle(
        webView: WebView,
        callback: (String?) -> Unit,
    ) {
        webView.evaluateJavascript("document.title") { value ->
            callback(value.decodeValue())
        }
    }

    @JvmStatic
    fun List<String?>?.containsMatch(value: String?): Boolean {
        // This is true when any non-null, non-blank keyword is a prefix of value; a null list or
        // null value gives false, e.g. ["pay"] matches "payment".
        return this?.any { keyword ->
            keyword != null && keyword.isNotBlank() && value != null && value.startsWith(keyword)
        } ?: false
    }

    // evaluateJavascript delivers a JSON-encoded value; only a string literal is unwrapped.
    @JvmStatic
    fun String.decodeValue(): String? {
        val reader = JsonReader(
            StringReader(
                this
            )
        )

        return try {
            // Lenient mode lets the reader accept a top-level scalar, and any token other than a
            // string, such as null or a number, yields null.
            reader.isLenient = true
            when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                else -> null
            }
        } catch (e: IOException) {
            null
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
            }
        }
    }
}
