/*
 * Shows a web page in a WebView under a header bar with a title, a back button and a close button.
 * Callers launch it through the companion start function, which puts the URL and title into intent
 * extras. onCreate inflates the view binding, then setupHeader reads the title and setupView
 * configures the WebView and loads the URL. A progress bar is shown while each page loads.
 */
package th.co.dorbetor.sdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import th.co.dorbetor.sdk.internal.common.R
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import app.register.ui.common.base.setOnClick
import th.co.dorbetor.sdk.webview.databinding.ThCoTmnSdkActivityWebpageBinding

internal class WebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupHeader and setupView, which both use it, so those calls
     * must stay after inflation.
     */
    private lateinit var binding: ThCoTmnSdkActivityWebpageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThCoTmnSdkActivityWebpageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupHeader()
        setupView()
    }

    private fun setupHeader() {
        // A missing extras bundle or title leaves the header empty; the !! throws if the included
        // layout has no such view.
        binding.include.findViewById<TextView>(R.id.tvHeader)!!.text =
            intent?.extras?.getString(KEY_TITLE_WEB_VIEW) ?: ""

        binding.include.findViewById<ImageView>(R.id.ivBackHeader)!!.apply {
            visibility = View.VISIBLE
            setOnClick {
                // Going through the dispatcher lets any registered back callbacks run, whereas the
                // close button below always finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.include.findViewById<ImageView>(R.id.ivClose)!!.apply {
            visibility = View.VISIBLE
            setOnClick {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupView() {
        // Null when no URL was supplied, in which case nothing is loaded.
        val uri = intent?.extras?.getString(KEY_URL_WEB_VIEW)

        binding.run {
            webView.webChromeClient = WebChromeClient()
            webView.setInitialScale(100)
            //define Setting for web view
            webView.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                minimumFontSize = 1
                // Every load fetches from the network instead of the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Hides the bar once the page finishes, so each navigation shows it again
                    // between onPageStarted and here.
                    binding.progressBar.isVisible = false
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    binding.progressBar.isVisible = true
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets this WebView load every link itself, keeping navigation
                    // inside the activity rather than handing it to a browser.
                    return false
                }
            }

            uri?.let {
                webView.loadUrl(it)
            }
        }
    }

    companion object {
        private const val KEY_URL_WEB_VIEW = ""
        private const val KEY_TITLE_WEB_VIEW = ""
        /**
         * A null title reaches setupHeader as a missing extra and shows as empty text.
         */
        fun start(context: Context, url: String, title: String?) = context.startActivity(
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(KEY_URL_WEB_VIEW, url)
                putExtra(KEY_TITLE_WEB_VIEW, title)
            }
        )
    }
}
