package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinwebview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import sdk.core.common.base.ui.FundInWebViewArgs
import sdk.core.common.base.ui.FundInWebViewConfig
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** The bank fund-in web step: a bank web page stays in the view, a bank-app URL leaves the flow with SDK3001. */
@RunWith(RobolectricTestRunner::class)
class BankFundInWebViewFragmentTest {

    private fun open(config: FundInWebViewConfig): Pair<FragmentActivity, BankFundInWebViewFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BankFundInWebViewFragment().apply { arguments = FundInWebViewArgs(config).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun FragmentActivity.cancelCode(): String? =
        shadowOf(this).resultIntent.getParcelableExtra<TMNAuthResult>(ResultKeys.CANCEL.key)?.code

    @Test
    fun bankWebPageLoadsInTheViewWithItsUserAgentAndProgress() {
        val (activity, fragment) = open(FundInWebViewConfig("https://bank.example/fundin?ref=7", userAgent = " FundIn/1", showLoading = true))
        val webView = fragment.requireView().findViewById<WebView>(th.co.peltebex.app.R.id.webView)!!
        assertEquals("https://bank.example/fundin?ref=7", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.userAgentString.endsWith(" FundIn/1"))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(th.co.peltebex.app.R.id.webProgress)!!.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://bank.example/fundin?ref=7")
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(th.co.peltebex.app.R.id.webProgress)!!.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun intentUrlOpensTheBankAppAndEndsTheFlow() {
        val (activity, _) = open(FundInWebViewConfig("intent://pay?ref=7#Intent;scheme=bankapp;package=com.bank.example;end"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.bank.example", started.`package`)
        assertEquals("bankapp://pay?ref=7", started.dataString)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("SDK3001", activity.cancelCode())
    }

    @Test
    fun pageRedirectToABankSchemeLeavesTheWebViewAndHttpStaysIn() {
        val (activity, fragment) = open(FundInWebViewConfig("https://bank.example/fundin", openInExternalApp = false))
        val webView = fragment.requireView().findViewById<WebView>(th.co.peltebex.app.R.id.webView)!!
        val client = shadowOf(webView).webViewClient
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://bank.example/next"))
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "bankapp://confirm?ref=9"))
        assertEquals("bankapp://confirm?ref=9", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("SDK3001", activity.cancelCode())
        // A web URL the config sends out (openInExternalApp) leaves the view too.
        val (sentOut, _) = open(FundInWebViewConfig("https://bank.example/app/pay?ref=8", openInExternalApp = true))
        assertEquals("https://bank.example/app/pay?ref=8", shadowOf(sentOut).nextStartedActivity.dataString)
    }

    /** The bank app is missing: the app link URL is tried instead (with none, the step goes back: BankInAppFundInActivityTest). */
    @Test
    fun bankAppMissingRetriesWithTheAppLinkUrl() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/app/pay?ref=7"))
        shadowOf(app.packageManager).addResolveInfoForIntent(appLink, ResolveInfo())
        val (activity, _) = open(FundInWebViewConfig("bankapp://pay?ref=7", appLinkUrl = "https://bank.example/app/pay?ref=7"))
        assertEquals("https://bank.example/app/pay?ref=7", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("SDK3001", activity.cancelCode())
    }
}
