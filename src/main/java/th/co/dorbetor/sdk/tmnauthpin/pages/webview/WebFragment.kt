/*
 * Shows a web page in an embedded WebView, driven by a WebRequestData that newInstance stores in
 * the fragment arguments under "web_info_data". onViewCreated reads it back and either sets up the
 * WebView or offers only a force-exit dialog. setupWebView wires the toolbar, back handling,
 * settings and clients, then picks one of three ways to load: loadUrl with headers,
 * WebView.postUrl for form-encoded POSTs, or an OkHttp POST whose HTML is rendered with
 * loadDataWithBaseURL. Page callbacks show and hide the progress bar and copy the page title into
 * the toolbar, while back walks web history before closing through SdkExit.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import app.core.common.shared.util.WebRequestData
import app.register.ui.common.base.setOnClick
import kit.core.common.entity.ops.FlowResultHandler
import kit.core.common.extension.ui.DialogText
import kit.core.common.extension.ui.SdkExit
import kit.core.common.extension.ui.WebPageTitle
import kit.core.common.extension.ui.WebScreen
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import resources.R
import sdk.core.common.base.ui.BaseFragment
import sdk.core.common.base.ui.ViewBindingOwner
import sdk.core.common.ui.base.DefaultAlertDialog
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkFragmentWebBinding

internal class WebFragment :
    BaseFragment(R.layout.th_co_tmn_sdk_fragment_web),
    ViewBindingOwner.Inflatable<ThCoTmnSdkFragmentWebBinding> {

    /**
     * Nullable cast, so every caller null-checks it; calls that arrive after the view is gone do
     * nothing.
     */
    val binding: ThCoTmnSdkFragmentWebBinding?
        get() = viewBinding as? ThCoTmnSdkFragmentWebBinding

    override val inflater:
        (LayoutInflater, ViewGroup?, Boolean) -> ThCoTmnSdkFragmentWebBinding
        get() = { inflater, container, attach ->
            ThCoTmnSdkFragmentWebBinding.inflate(inflater, container, attach)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 13 (TIRAMISU) added the typed getParcelable, so older versions use the
        // deprecated untyped one; missing arguments or a missing key both give null.
        val data: WebRequestData? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("web_info_data", WebRequestData::class.java)
            else
                @Suppress("DEPRECATION") it.getParcelable("web_info_data")
        }

        // With no request data there is nothing to load, so the user can only leave through the
        // exit dialog.
        if (data != null) setupWebView(data)
        else onForceExitRequested()
    }

    private fun setToolbarTitle(title: String?) {
        binding?.toolbarLayout?.titleText?.text = title.orEmpty()
    }

    private fun hideLoading() {
        binding?.progressBar?.visibility = View.GONE
        // The title is read after every finished page, since it only exists once the page has
        // loaded.
        updateTitleFromWeb()
    }

    private fun setupToolbar() {
        val toolbarBinding = binding?.toolbarLayout ?: return
        toolbarBinding.rightIcon.visibility = View.VISIBLE
        toolbarBinding.rightIcon.setOnClick { onCloseClicked() }
        toolbarBinding.leftIcon.visibility = View.VISIBLE
        // The left icon and the system back press both call onBackRequested, so they behave the
        // same.
        toolbarBinding.leftIcon.setOnClick { onBackRequested() }
        setToolbarTitle("")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(data: WebRequestData) {
        WebScreen.prepare()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; created enabled,
        // it takes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            },
        )
        setupToolbar()

        // Without a binding the toolbar and back callback are still set up, but nothing is loaded.
        val webView = binding?.webView ?: return

        webView.webChromeClient = WebChromeClient()
        webView.setInitialScale(100)
        webView.settings.apply {
             setBuiltInZoomControls(true)
                setDisplayZoomControls(false)
                setUseWideViewPort(true)
                setJavaScriptEnabled(true)
                setSupportMultipleWindows(false)
                setJavaScriptCanOpenWindowsAutomatically(true)
                domStorageEnabled = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                minimumFontSize = 1
            // Every load goes to the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageLoaded()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.progressBar?.visibility = View.VISIBLE
            }
        }

        // Only a method equal to "POST", ignoring case, takes a POST path; any other value loads
        // the URL with loadUrl.
        val useActualPost = data.method.equals(HttpMethod.POST.value, ignoreCase = true)

        // Form-encoded bodies are posted by the WebView itself; other bodies are fetched and rendered as HTML.
        if (useActualPost) {
            // An exact, case-insensitive match, so "application/x-www-form-urlencoded;
            // charset=UTF-8" does not match and goes to fetchAndRenderPage.
            if ("application/x-www-form-urlencoded".equals(data.contentType, ignoreCase = true)) postToWebView(data)
            else fetchAndRenderPage(webView, data)
        } else webView.loadUrl(
            data.url.orEmpty(),
            buildHeaders(data.contentType),
        )
    }

   private fun postToWebView(data: WebRequestData) {
        val webView = binding?.webView ?: return
        val postString = buildPostString(data)
        val postData = postString.toByteArray(StandardCharsets.UTF_8)

        webView.postUrl(data.url.orEmpty(), postData)
    }

    private fun fetchAndRenderPage(webView: WebView, data: WebRequestData) {
        val url = data.url.orEmpty()
        // The body is always the URL-encoded key=value string, even though it is labelled with
        // data.contentType; an unparsable type makes toMediaTypeOrNull return null, so no type is
        // attached.
        val postData = buildPostString(data).toByteArray(StandardCharsets.UTF_8)

        val userAgent = webView.settings.userAgentString
         val packageName = activity?.applicationContext?.packageName.orEmpty()

        // Copies the WebView's user agent and puts the app's package name in X-Requested-With, so
        // the request carries the same identifying headers as the WebView's own.
        val request = Request.Builder()
            .url(url)
            .addHeader("Origin", "null")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Upgrade-Insecure-Requests", "1")
            .addHeader("User-Agent", userAgent)
            .addHeader(
                "Accept",
                "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
            )
            .addHeader("Accept-Language", "th")
            .addHeader("X-Requested-With", packageName)
            .post(
                postData.toRequestBody(data.contentType?.toMediaTypeOrNull()),
            )
            .build()

        // enqueue runs the call on an OkHttp worker thread, so both callbacks post back to the
        // WebView before touching it.
        OkHttpClient().newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // On a network failure the same request is sent once more through postUrl, which
                // does not come back to this callback, so there is no retry loop.
                webView.post { retryLoad(data) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The status code is not checked, so any response body is rendered the same way; a
                // missing body renders an empty page.
                val html = response.body?.string().orEmpty()

                webView.post {
                    webView.clearCache(true)
                    // The request URL is the base, so relative links and resources in the fetched
                    // HTML resolve against it; no history URL is given.
                    webView.loadDataWithBaseURL(
                        url,
                        html,
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
            }
        })
    }

    /**
     * Joins URL-encoded entries as key=value with "&" in the map's own order. For example, {a=1, b=2} gives
     * "a=1&b=2". Null or empty params give "", so an empty body is sent.
     */
    private fun buildPostString(data: WebRequestData): String =
        data.parameters?.entries?.joinToString("&") {
            "${URLEncoder.encode(it.key.toString(), StandardCharsets.UTF_8.name())}=" +
                URLEncoder.encode(it.value.toString(), StandardCharsets.UTF_8.name())
        }.orEmpty()

    /**
     * Content-Type is added only for a non-blank value; Accept-Language is always "th".
     */
    private fun buildHeaders(contentType: String?): Map<String, String> =
        HashMap<String, String>().apply {
            if (!contentType.isNullOrBlank()) put("Content-Type", contentType)
            put("Accept-Language", "th")
        }

    /**
     * The dialog shows fixed texts from resources; code, title and message only reach
     * finishWithError when the positive button is pressed.
     */
    private fun showForceExitDialog(
        code: String? = null,
        title: String? = null,
        message: String? = null,
    ) {
        // With no activity attached the dialog is not shown at all.
        if (activity != null) {
            DefaultAlertDialog.newInstance(
                DefaultAlertDialog.defaultImage(),
                DialogText.format(null, getString(R.string.force_exit_title)),
                DialogText.format(null, getString(R.string.force_exit_message)),
                "",
                getString(R.string.force_exit_button),
                false,
            ) { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog?.dismiss()
                    activity?.let {
                        FlowResultHandler.finishWithError(it, code, null, title, message)
                    }
                }
            }.show(childFragmentManager, "Force Exit Dialog")
        }
    }

    private fun logWebView() {
        val context = activity ?: return
        // Hands the activity to SdkExit.close with "WEB_VIEW" and no other values; with no
        // activity nothing happens.
        SdkExit.close(context, null, "WEB_VIEW", null, null)
    }

    private fun updateTitleFromWeb() {
        val webView = binding?.webView ?: return
        WebPageTitle.read(webView) {
            applyTitle(it)
            // A blank title gets one more read after 500 × 3 = 1500 ms, for pages that set their
            // title later; there is no further retry.
            if (it.isNullOrBlank()) {
                webView.postDelayed(
                    {
                        WebPageTitle.read(webView) { title ->
                            applyTitle(title)
                        }
                    },
                    500L * 3,
                )
            }
        }
    }


    private fun handleBack() {
        // Without a WebView there is no history to walk, so back closes at once.
        val webView = binding?.webView ?: run {
            logWebView()
            return
        }

        when {
            // Back steps through web history first; only on the first page does it close.
            webView.canGoBack() -> webView.goBack()
            else -> logWebView()
        }
    }

    fun onCloseClicked() = logWebView()

    private fun onForceExitRequested() = showForceExitDialog()

    private fun onPageLoaded() = hideLoading()

    private fun retryLoad( data: WebRequestData) = postToWebView(data)

    private fun applyTitle(title: String?) = setToolbarTitle(title)

    fun onBackRequested() = handleBack()


    companion object {
        // Control-flow counters of WebFragmentAction.
        @JvmField
        var primaryIndex: Int = 0

        @JvmField
        var secondaryIndex: Int = 0

        // Stores the data under the same key that onViewCreated reads.
        fun newInstance(
            data: WebRequestData,
        ): WebFragment = WebFragment().apply {
            arguments = Bundle().apply {
                putParcelable("web_info_data", data)
            }
        }
    }

    /**
     * Only POST's value is compared in setupWebView; any method that is not POST is loaded with
     * loadUrl.
     */
    enum class HttpMethod(
        val value: String,
    ) {
        GET("GET"),
        POST("POST"),
    }

}
