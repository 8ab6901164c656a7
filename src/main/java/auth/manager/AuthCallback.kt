/*
 * Declares the page, error, SSL and redirect events the auth WebView client reports. onSslError
 * passes the handler, so the screen decides whether to proceed or cancel.
 */
package auth.manager

import android.net.http.SslError
import android.webkit.SslErrorHandler

/**
 * What AuthWebViewClient reports to its screen.
 */
interface AuthCallback {
    fun onPageStarted(url: String?)
    fun onPageFinished(url: String?)
    fun onError(errorCode: Int, errorMessage: String)
    fun onSslError(handler: SslErrorHandler?, error: SslError?)
    fun onRedirect(protocol: String, queryString: String)
}
