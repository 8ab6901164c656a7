package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import base.idleMainUntil
import android.content.Intent
import android.webkit.WebView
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
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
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

    @Test
    fun requestedPageOpensInTheWebScreen() {
        backend.addWebPage("https://shop.example/pay", mapOf("url" to backend.baseUrl + "/page", "method" to "GET"))
        val intent = Intent(RuntimeEnvironment.getApplication(), WebLandingActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", TmnUrlData<TMNAuthResult>("token-1", null, mapOf("url" to "https://shop.example/pay")))
        val activity = Robolectric.buildActivity(WebLandingActivity::class.java, intent).setup().get()

        check(idleMainUntil { activity.supportFragmentManager.findFragmentById(ResourceIds2.container) != null })
        assertEquals("POST /payment/v5/barcode-web/web-info", backend.requests.first())
        val page = activity.supportFragmentManager.findFragmentById(ResourceIds2.container) as WebFragment
        assertEquals(backend.baseUrl + "/page", shadowOf(page.requireView().findViewById<WebView>(th.co.peltebex.app.R.id.webView)).lastLoadedUrl)
    }
}
