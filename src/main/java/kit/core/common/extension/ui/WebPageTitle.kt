package kit.core.common.extension.ui

import android.webkit.WebView

/** Hands the title of the page loaded in a WebView (null before one is known) to [onTitle]. */
object WebPageTitle {
    fun read(webView: WebView, onTitle: (String?) -> Unit) {
        onTitle(webView.title)
    }
}
