package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import app.core.common.shared.util.WebRequestData
import base.idleMainUntil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.peltebex.app.MainActivity

/** The start flow's web page step: a GET page loads in the view; closing it cancels the flow. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    @Test
    fun getPageLoadsAndCloseCancelsTheFlow() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = WebFragment.newInstance(WebRequestData(url = "https://www.wallet.example/pay?ref=7", method = "GET"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val webView = fragment.requireView().findViewById<WebView>(th.co.peltebex.app.R.id.webView)!!
        assertEquals("https://www.wallet.example/pay?ref=7", shadowOf(webView).lastLoadedUrl)
        val binding = fragment.binding!!
        assertEquals(View.VISIBLE, binding.toolbarLayout.rightIcon.visibility)
        // Once loaded, the toolbar shows the title the page reports (document.title, a JSON string).
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.wallet.example/pay?ref=7")
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"Pay\"")
        assertEquals("Pay", binding.toolbarLayout.titleText.text.toString())

        // With page history, back steps back in the page and the flow stays.
        shadowOf(webView).setCanGoBack(true)
        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(1 to false, shadowOf(webView).goBackInvocations to host.isFinishing)
        // A double tap on the toolbar's back arrow steps back once: the SDK's click helper drops taps for 900 ms.
        binding.toolbarLayout.leftIcon.performClick()
        binding.toolbarLayout.leftIcon.performClick()
        assertEquals(2, shadowOf(webView).goBackInvocations)

        binding.toolbarLayout.rightIcon.performClick()
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        val result = shadowOf(host).resultIntent.getParcelableExtra<TMNAuthResult>(ResultKeys.CANCEL.key)
        assertEquals("SDK1000" to "WEB_VIEW", result?.code to result?.message)
    }

    @Test
    fun postedFormValuesAreUrlEncoded() {
        var body: String? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/pay") { exchange ->
            body = exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val url = "http://127.0.0.1:${server.address.port}/pay"
            val params = linkedMapOf("shop" to "A&B", "note" to "x y")
            val fragment = WebFragment.newInstance(WebRequestData(url = url, method = "POST", contentType = "application/x-www-form-urlencoded; charset=UTF-8", parameters = params))
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // "&" and " " in a value would otherwise split or corrupt the form fields.
            check(idleMainUntil { body != null })
            assertEquals("shop=A%26B&note=x+y", body)
        } finally {
            server.stop(0)
        }
    }
}
