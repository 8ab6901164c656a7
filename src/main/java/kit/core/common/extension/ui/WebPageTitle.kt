package kit.core.common.extension.ui

import android.webkit.WebView
import sdk.bankfundin.internal.common.core.WebViewHelper

/** Hands the title of the page loaded in a WebView (null when it is no string) to [onTitle]: the SDK's WebViewHelper.evaluateTitle. */
object WebPageTitle {
    fun read(webView: WebView, onTitle: (String?) -> Unit) = WebViewHelper.evaluateTitle(webView, onTitle)
}
