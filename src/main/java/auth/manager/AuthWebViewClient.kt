/*
 * Passes an auth flow's WebView page, error and navigation events to an AuthCallback. Page start
 * and finish pass straight through. Load and SSL errors are logged, reported through
 * ErrorReporter2 and then given to the callback, using INNER_ERROR_CODE when no code exists.
 * Navigations to the custom redirect scheme are decoded and split into a base URL and a query
 * string. They are handed to onRedirect and not loaded in the WebView.
 */
package auth.manager

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import auth.ErrorReporter2
import com.google.gson.Gson
import java.net.URLDecoder
import logging.Logger2

class AuthWebViewClient(
    val callback: AuthCallback
) : WebViewClient() {

    companion object {
        private const val REDIRECT_URL_PREFIX = "authapp://"

        // Reported when the WebView gives no error code
        private const val INNER_ERROR_CODE = 9999
    }

    /**
     * This is true for any URL starting with the prefix, whether or not a query follows; null
     * gives false.
     */
    private fun isRedirectUrl(url: String?): Boolean =
        url?.startsWith("${REDIRECT_URL_PREFIX}?") == true
                || url?.startsWith(REDIRECT_URL_PREFIX) == true

    override fun onPageFinished(view: WebView?, url: String?) {
        callback.onPageFinished(url)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        callback.onPageStarted(url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?) {

        val errorCode: Int? = e?.errorCode
        val errorMessage: String? = e?.description?.toString()
        Logger2.d("(AuthModule) onReceivedError : (${errorCode ?: INNER_ERROR_CODE}) ${errorMessage ?: ""}")

        // Only a failed page is reported, not a failed sub-resource of a loaded page.
        if (request?.isForMainFrame != false) {
            callback.onError(
                errorCode ?: INNER_ERROR_CODE,
                errorMessage ?: "")
        }

        // Every error is reported here, main frame or not.
        ErrorReporter2.reportWithAttributes(
            exceptionToHandle = Exception("AuthModule(BaseAuthWebViewClient)"),
            exceptionAttributes = mapOf(
                "Key" to "onReceivedError",
                "Value" to "(${errorCode ?: INNER_ERROR_CODE}) ${errorMessage ?: ""}"
            )
        )

        super.onReceivedError(view, request, e)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        Logger2.d("(AuthModule) onReceivedSslError : ${Gson().toJson(e)}")

        val primaryError = e?.primaryError ?: INNER_ERROR_CODE
        // The literal 9999 prefix is always included, followed by the SSL primary error, e.g.
        // "(9999) 3".
        val errorMessage = "(9999) $primaryError"
        ErrorReporter2.reportWithAttributes(
            exceptionToHandle = Exception("AuthModule(BaseAuthWebViewClient)"),
            exceptionAttributes = mapOf("Key" to "onReceivedSslError", "Value" to errorMessage)
        )

        // When an SslError exists, the callback's handler decides, and the default handling in
        // super, which cancels the load, is skipped.
        if (e?.primaryError != null) {
            callback.onSslError(handler, e)
            return
        }
        // This is reached only when e is null, so the code is INNER_ERROR_CODE.
        callback.onError(primaryError, "$primaryError")
        super.onReceivedSslError(view, handler, e)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger2.i("(AuthModule) raw : $url")

        // Returning true keeps the WebView from loading the redirect; all other URLs load
        // normally.
        var result = false

        if (url != null && isRedirectUrl(url)) {
            val rawUrl = URLDecoder.decode(url, "UTF-8")
            val backUrl = rawUrl.substringBefore("?")
            val params = rawUrl.substringAfter("?")

            callback.onRedirect(backUrl, params)
            result = true
        }

        return result
    }

}
