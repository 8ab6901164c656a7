/*
 * Shows a bank fund-in page in a WebView or hands its URL to another app, using a config read
 * lazily from the fragment arguments. onViewCreated sets up the view, then either loads the URL in
 * place or calls openExternalUrl. A successful external launch finishes the activity through
 * SdkResult with "SDK3001". A failed launch tries appLinkUrl before flagging the host as having no
 * supported app and navigating up.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinwebview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import sdk.core.common.base.ui.BaseFragment
import sdk.core.common.base.ui.FundInWebViewArgs
import sdk.core.common.base.ui.FundInWebViewConfig
import sdk.core.common.base.ui.NoSupportedAppHost
import sdk.core.common.base.ui.SdkResult
import sdk.core.common.base.ui.ViewBindingOwner
import th.co.dorbetor.sdk.bankinappfundin.R
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkFragmentBankFundInWebViewBinding

class BankFundInWebViewFragment : BaseFragment(R.layout.th_co_tmn_sdk_fragment_bank_fund_in_web_view),
    ViewBindingOwner.Inflatable<ThCoTmnSdkFragmentBankFundInWebViewBinding> {

    /**
     * Parsed on first access, once arguments are attached; stays null when the fragment has no
     * arguments.
     */
    private val loaderLazy = lazy { arguments?.let { FundInWebViewArgs.fromBundle(it).config } }
    internal val loader: FundInWebViewConfig? by loaderLazy

    private val binding: ThCoTmnSdkFragmentBankFundInWebViewBinding?
        get() = viewBinding as? ThCoTmnSdkFragmentBankFundInWebViewBinding

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ThCoTmnSdkFragmentBankFundInWebViewBinding
        get() = ThCoTmnSdkFragmentBankFundInWebViewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view binding nothing is configured and no URL is opened.
        val binding = binding ?: return
        with(binding) {
            setProgressVisible(loader?.showLoading)
            webView.let {
                it.settings.javaScriptEnabled = true
                it.settings.userAgentString = "${it.settings.userAgentString}${loader?.userAgent}"
                it.webViewClient = BankFundInWebViewClient(this@BankFundInWebViewFragment, this)
                if (loader?.openInExternalApp == true || !URLUtil.isNetworkUrl(loader?.url)) {
                    openExternalUrl(loader?.url, false)
                } else {
                    it.loadUrl(loader?.url ?: "")
                }
            }
        }
    }

    internal fun setProgressVisible(isVisible: Boolean?) {
        // A null flag counts as hidden.
        binding?.progressBar?.isVisible = isVisible == true
    }

    private fun onCheckoutCompleted() {
        activity?.let { SdkResult.finish(it, "SDK3001", null, null, null, null, null) }
    }

    internal fun openExternalUrl(url: String?, isRetry: Boolean = false) {
        try {
            val intent = if (url?.startsWith("intent://") == true) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            startActivity(intent)
            // Completion is reported only if startActivity did not throw.
            onCheckoutCompleted()
        } catch (e: Exception) {
            // Retry with the app link URL when the given URL cannot be opened.
            loader?.appLinkUrl?.takeIf { it != url }?.let { appLinkURL ->
                openExternalUrl(appLinkURL)
            } ?: run {
                // We should finish fragment in case of a default invoke, and just skip this in case of a retry invoke
                if (!isRetry) {
                    (activity as? NoSupportedAppHost)?.noSupportedApp = true
                    // Reached when appLinkUrl is null or equals the failed URL; the retry call
                    // leaves isRetry false, so a failed app link also ends here.
                    findNavController().navigateUp()
                }
            }
        }
    }

}
