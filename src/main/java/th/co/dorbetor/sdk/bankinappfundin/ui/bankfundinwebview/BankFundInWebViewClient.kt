package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinwebview

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkFragmentBankFundInWebViewBinding

/**
 * Web client of the bank fund-in web step: shows the progress bar while a page loads, keeps web
 * pages in the view and hands any other URL (intent:// or a bank app's scheme) to the fragment,
 * which opens it in the bank's app.
 */
internal class BankFundInWebViewClient(
    private val fragment: BankFundInWebViewFragment,
    private val binding: ThCoTmnSdkFragmentBankFundInWebViewBinding
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.setProgressVisible(fragment.loader?.showLoading)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.setProgressVisible(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        shouldOverrideUrlLoading(view, request?.url?.toString())

    @Deprecated("Kept for the String overload that older WebViews call")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (URLUtil.isNetworkUrl(url)) return false
        fragment.openExternalUrl(url, false)
        return true
    }
}
