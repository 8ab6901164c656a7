package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import base.idleMainUntil
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.authflow.TmnAuthFlow
import app.resources3.ResourceIds2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment
import th.co.peltebex.app.R
import walletbackend.WalletBackend

/** Web view step of `start`: the landing asks the back end which page to open and shows it. */
@RunWith(RobolectricTestRunner::class)
class WebLandingActivityTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stop() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    private fun open(url: String): WebLandingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebLandingActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", TmnUrlData<TMNAuthResult>("token-1", null, mapOf("url" to url)))
        return Robolectric.buildActivity(WebLandingActivity::class.java, intent).setup().get()
    }

    /** Waits for the error page, checks its message and presses its button; returns the ERROR result the screen ended with. */
    private fun WebLandingActivity.errorResultAfterOk(message: String): TMNAuthResult {
        val dialogs = { supportFragmentManager.fragments.filterIsInstance<ErrorStyleCommonCashierFullScreenDialogFragment>() }
        check(idleMainUntil { dialogs().isNotEmpty() })
        val error = dialogs().single().requireView()
        assertEquals(message, error.findViewById<TextView>(R.id.errorMessageText)!!.text.toString())
        error.findViewById<View>(R.id.retryButton)!!.performClick()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra(ResultKeys.ERROR.key)!!
    }

    @Test
    fun requestedPageOpensInTheWebScreen() {
        backend.addWebPage("https://shop.example/pay", mapOf("url" to backend.baseUrl + "/page", "method" to "GET"))
        val activity = open("https://shop.example/pay")

        check(idleMainUntil { activity.supportFragmentManager.findFragmentById(ResourceIds2.container) != null })
        assertEquals("POST /payment/v5/barcode-web/web-info", backend.requests.first())
        val page = activity.supportFragmentManager.findFragmentById(ResourceIds2.container) as WebFragment
        assertEquals(backend.baseUrl + "/page", shadowOf(page.requireView().findViewById<WebView>(th.co.peltebex.app.R.id.webView)).lastLoadedUrl)
    }

    /**
     * A URL the back end refuses: the error page's OK ends the screen as an ERROR with the back end's
     * code; a page without a URL ends it as an ERROR too (SDK0003, through exitFlow(..., 2)).
     */
    @Test
    fun webInfoErrorsEndTheScreenAsAnError() {
        val refused = open("https://shop.example/unknown").errorResultAfterOk("This page cannot be opened. (PAY-4042)")
        assertEquals(listOf("PAY-4042", "Page not found", "This page cannot be opened. (PAY-4042)"), listOf(refused.code, refused.title, refused.description))

        backend.addWebPage("https://shop.example/empty", mapOf("method" to "GET"))
        val screen = open("https://shop.example/empty")
        val invalid = screen.errorResultAfterOk(screen.getString(R.string.sdk_error_default) + " (SDK0003)")
        assertEquals("SDK0003", invalid.code)
    }
}
