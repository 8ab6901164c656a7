package sdk.core.ui.feature.screens

import base.idleMainUntil
import app.authflow.TmnAuthFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.connect.ui.login.presenter.SessionStore
import walletbackend.WalletBackend

/** Forgot PIN: the Thai ID is checked locally, then against the connected account before an OTP is sent. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinPresenterTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stop() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
        SessionStore.getInstance().updateSessionId(null)
    }

    private class View : ForgotPinContract.View {
        val events = mutableListOf<String>()
        override fun onInvalidData() { events += "invalid" }
        override fun hideErrorMessage() {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun openForgotPinOtp(otpRef: String) { events += "otp $otpRef" }
        override fun showNoInternetDialog() { events += "noInternet" }
        override fun showForceExitFlowDialog(code: String?, title: String?, description: String?) { events += "exit $code" }
        override fun showDefaultAlertDialog(title: String?, message: String?) { events += "alert $title" }
    }

    private fun submit(input: String): List<String> {
        val view = View()
        ForgotPinPresenter().apply { attachView(view) }.submit(input)
        check(idleMainUntil { view.events.isNotEmpty() })
        return view.events
    }

    private fun connect(mobile: String): String {
        backend.addClient("client-1")
        val body = """{"client_id":"client-1","identity":{"mobile_no":"$mobile"}}"""
        val connection = java.net.URL(backend.baseUrl + "/oauth2/sdk/connect").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        val reply = connection.inputStream.readBytes().decodeToString()
        return Regex("\"session_id\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    @Test
    fun thaiIdIsCheckedBeforeAnOtpIsSent() {
        assertEquals(listOf("invalid"), submit(" "))
        assertEquals(listOf("invalid"), submit("12345678901234"))
        assertEquals(0, backend.requests.size)

        backend.addAccount("0812345678", "EXIST", thaiId = "1234567890123")
        SessionStore.getInstance().updateSessionId(connect("0812345678"))
        assertEquals(listOf("alert Check your Thai ID"), submit("1111111111111"))
        val sent = submit("1234567890123")
        assertEquals(listOf("otp " + backend.otpRefFor("0812345678")), sent)
    }
}
