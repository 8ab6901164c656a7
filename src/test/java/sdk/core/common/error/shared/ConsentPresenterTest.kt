package sdk.core.common.error.shared

import base.idleMainUntil
import app.authflow.TmnAuthFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import walletbackend.WalletBackend

/** A consent page: its content is loaded once and reused, and acceptance is recorded for the user. */
@RunWith(RobolectricTestRunner::class)
class ConsentPresenterTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }
    private val events = mutableListOf<String>()
    private val presenter = ConsentPresenter().apply {
        attachView(object : ConsentContract.View {
            override fun showProgress() {}
            override fun hideProgress() {}
            override fun showConsentContentWebView(url: String, title: String?) { events += "web $url $title" }
            override fun onAcceptConsentSuccess() { events += "accepted" }
            override fun showNoInternetDialog() { events += "noInternet" }
            override fun showForceExitFlowDialog(code: String?, title: String?, description: String?) { events += "exit $code" }
            override fun showDefaultAlertDialog(title: String?, message: String?) { events += "alert $title" }
        })
    }

    @After
    fun stop() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    private fun await(count: Int) = check(idleMainUntil { events.size >= count })

    @Test
    fun contentIsFetchedOnceThenAccepted() {
        backend.addConsent("TNC", 7, "https://consent.example/tnc", "Terms")
        presenter.loadConsentContent("TNC")
        await(1)
        presenter.loadConsentContent("TNC")
        presenter.acceptConsent("TNC", "accept")
        await(3)
        assertEquals(listOf("web https://consent.example/tnc Terms", "web https://consent.example/tnc Terms", "accepted"), events)
        assertEquals(1, backend.requests.count { it.startsWith("GET") })
        assertEquals(setOf(7L), backend.acceptedConsents(""))

        presenter.consentContent = null
        presenter.loadConsentContent("MISSING")
        await(4)
        assertEquals("alert Consent not found", events.last())
    }
}
