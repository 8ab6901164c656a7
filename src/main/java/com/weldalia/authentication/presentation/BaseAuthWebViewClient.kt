/*
 * Connects an authentication WebView to a listener. Page start and finish events are passed
 * straight on. Navigations to the trueid scheme are caught and handed back as a protocol and a
 * query string, so the page never loads them. Load and SSL failures are logged with Timber,
 * recorded through AuthLog and reported to the listener. Apart from the listener the client keeps
 * no state, so each callback works on its own.
 */
package com.weldalia.authentication.presentation

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.weldalia.authentication.logging.AuthLog
import java.net.URLDecoder
import timber.log.Timber

/**
 * BaseAuthWebViewClient : WebViewClient
 */
class BaseAuthWebViewClient(
    private val callback: BaseAuthWebViewClientListener
) : WebViewClient() {

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load normally. This
     * is the String-based overload of the method.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.i("(AuthModule) raw : $url")

        url?.let { raw ->
            if (isHasProtocol(raw)) {
                // Decoding comes first so that an encoded question mark is found by the splits
                // below.
                val allUrl = URLDecoder.decode(raw, "UTF-8")
                val protocol = allUrl.substringBefore("?")
                val param = allUrl.substringAfter("?")
                callback.onPageResponse(protocol = protocol, queryString = param)
                return true
            }
        }

        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        callback.onPageStarted(url = url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        callback.onPageFinished(url = url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // From API 23 the code and description are read directly. On older versions the error
        // object is serialized with Gson, and the code falls back to 9999.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val errorCode = error?.errorCode ?: DEFAULT_CODE
            val description = error?.description?.toString().orEmpty()
            Timber.e("(AuthModule) onReceivedError : ($errorCode) $description")
            // A null request counts as the main frame, so only failures marked as not main-frame
            // are kept from the listener. Every failure is still logged and recorded.
            if (request?.isForMainFrame != false) {
                callback.onPageError(errorCode = errorCode, errorMessage = description)
            }
            val exceptionAttributes: Map<String, Any> = mapOf(
                "Key" to EXCEPTION_ON_RECEIVE_ERROR,
                "Value" to "($errorCode) $description"
            )
            AuthLog.recordHandledException(
                Exception(EXCEPTION_AUTH_MODULE),
                exceptionAttributes
            )
        } else {
            // This shadows the error parameter with its JSON text, which then serves as the
            // message.
            val error = Gson().toJson(error)
            Timber.e("(AuthModule) onReceivedError : $error")
            callback.onPageError(
                DEFAULT_CODE,
                error
            )
            val exceptionAttributes: Map<String, Any> = mapOf(
                "Key" to EXCEPTION_ON_RECEIVE_ERROR,
                "Value" to "($DEFAULT_CODE) $error"
            )
            AuthLog.recordHandledException(
                Exception(EXCEPTION_AUTH_MODULE),
                exceptionAttributes
            )
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        Timber.e("(AuthModule) onReceivedSslError : ${Gson().toJson(error)}")
        // The status is SslError's primary error constant, or 9999 when there is no error. The
        // recorded value always puts 9999 in the parentheses.
        val status = error?.primaryError ?: DEFAULT_CODE
        val exceptionAttributes: Map<String, Any> = mapOf(
            "Key" to EXCEPTION_ON_RECEIVE_SSL_ERROR,
            "Value" to "($DEFAULT_CODE) $status"
        )
        AuthLog.recordHandledException(
            Exception(EXCEPTION_AUTH_MODULE),
            exceptionAttributes
        )
        // When there is an error, the listener gets the handler and must proceed or cancel. When
        // there is none, the listener gets a page error and the base implementation, which cancels
        // the load, runs.
        if (error != null) {
            callback.onSslErrorMessage(handler, error)
        } else {
            callback.onPageError(errorCode = status, errorMessage = status.toString())
            super.onReceivedSslError(view, handler, error)
        }
    }

    /***
     * check if the Url has the protocol
     */
    private fun isHasProtocol(url: String): Boolean {
        return (url.startsWith("trueid://?"))
            || (url.startsWith("trueid://"))
    }

    companion object {
        /**
         * These are public so listeners can compare them with the errorCode passed to onPageError.
         */
        const val ERR_INTERNET_DISCONNECTED: Int = -2
        const val ERR_TIMED_OUT: Int = -8
        const val ERR_CONNECTION_CLOSED: Int = -6
        private const val EXCEPTION_AUTH_MODULE: String = "AuthModule(BaseAuthWebViewClient)"
        private const val EXCEPTION_ON_RECEIVE_ERROR: String = "onReceivedError"
        private const val EXCEPTION_ON_RECEIVE_SSL_ERROR: String = "onReceivedSslError"
        /**
         * Used whenever no real error code is available.
         */
        private const val DEFAULT_CODE: Int = 9999
    }

    /**
     * Implemented by the screen hosting the WebView. It receives every event this client forwards.
     */
    interface BaseAuthWebViewClientListener {
        fun onPageStarted(url: String?)
        fun onPageFinished(url: String?)
        fun onPageResponse(protocol: String, queryString: String)
        fun onPageError(errorCode: Int, errorMessage: String)
        fun onSslErrorMessage(handler: SslErrorHandler?, error: SslError)
    }
}
