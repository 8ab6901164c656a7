package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import app.core.common.shared.util.WebRequestData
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
}
