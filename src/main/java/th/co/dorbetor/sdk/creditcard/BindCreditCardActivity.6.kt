package th.co.dorbetor.sdk.creditcard

import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import kit.core.common.extension.other.AfWebView
import kit.core.common.extension.other.BindCreditCardContract
import kit.core.common.extension.other.TaskFinish
import kit.core.common.extension.other.Titration
import org.json.JSONObject
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.View {

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
    var expiryMonth: Int? = null
    var expiryYear: Int? = null

    // First six digits of the entered card number, or an empty string if they cannot be read.
    fun getBinNumber(): String = runCatching {
        // Strips spaces before cutting, so "4111 1111 1111 1111" gives "411111"; fewer than six
        // digits makes substring throw and the result is "".
        binding.creditCardForm.cardNumberField.input.text.toString()
            .replace(" ", "")
            .trim()
            .substring(0, 6)
    }.getOrDefault("")

    override fun sendMixpanelBindCardSuccess(cardBrand: String, cardBank: String) {
        val binNumber = getBinNumber()

        val partnerName = getPartnerName()
        // Tracking failures are swallowed so a successful bind is not disturbed.
        runCatching {
            // An absent partner id is recorded as an empty string.
            val mixpanelPartnerId = AfWebView.getPartnerId() ?: ""
            val mainProperties = JSONObject().apply {
                put("Partner id", mixpanelPartnerId)
                put("Partner name", partnerName)
                put("BIN number 6 digit", binNumber)
                put("Issuer", cardBank)
                put("Card network", cardBrand)
            }
            Titration.track("Tie Credit Card", mainProperties)
            Titration.setPeopleProperties(JSONObject().apply { put("Last tied credit card", TaskFinish.timestamp()) })
            Titration.appendPeopleProperty("List of credit card issuer", cardBank)
        }
    }

    override fun showDefaultAlertDialog(@StringRes title: Int, @StringRes message: Int) {
        showDefaultAlertDialog(getString(title), getString(message))
    }

    override fun showAuthorizeWebView(url: String) {
        binding.webView.run {
            visibility = View.VISIBLE

            webChromeClient = WebChromeClient()

            setInitialScale(100)

            with(settings) {
                @Suppress("SetJavaScriptEnabled")
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                defaultZoom = WebSettings.ZoomDensity.CLOSE
                useWideViewPort = true
                setSupportZoom(true)
                minimumFontSize = 1
            }

            webViewClient = object : WebViewClient() {
                // This overload runs only on API 24 and later; a null request passes the string
                // "null", not null, to handleRedirectUrl.
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = handleRedirectUrl(request?.url.toString())

                // Older devices call this String overload, so both must route through
                // handleRedirectUrl.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                    handleRedirectUrl(url)
            }
        }
        val binNumber = getBinNumber()
        // A missing expiry month or year is passed as 0.
        val expDate = formatCardExpDate(expiryMonth ?: 0, expiryYear ?: 0)
        val partnerName = getPartnerName()
        // Tracking failures are swallowed so they never stop the authorize page from loading.
        runCatching {
            val mixpanelPartnerId = AfWebView.getPartnerId() ?: ""
            val mainProperties = JSONObject().apply {
                put("Partner id", mixpanelPartnerId)
                put("Partner name", partnerName)
                put("BIN number 6 digit", binNumber)
                put("Expiry", expDate)
            }
            Titration.track("Tie Credit Card VBV", mainProperties)
            val enterProperties = JSONObject().apply {
                put("Last credit card BIN number input", binNumber)
            }
            Titration.setPeopleProperties(enterProperties)
        }
        // Loads only after the clients and settings above are set, so the first navigation and its
        // redirects are already intercepted.
        binding.webView.loadUrl(url)
    }

    companion object {
    }
}
