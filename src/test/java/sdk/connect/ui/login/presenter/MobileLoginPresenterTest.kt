package sdk.connect.ui.login.presenter

import android.content.Intent
import android.os.Looper
import app.authflow.TmnAuthFlow
import app.register.ui.common.base.OtpRefData
import app.resources3.ResourceIds3
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData

/** The mobile-number screen's rules: number checks, and the connect / account-status / OTP routing. */
@RunWith(RobolectricTestRunner::class)
class MobileLoginPresenterTest {
    private val replies = mutableMapOf<String, Pair<Int, String>>()
    private val requests = mutableListOf<String>()
    private lateinit var server: HttpServer
    private val savedUrl = TmnAuthFlow.serverUrl

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path + " " + exchange.requestBody.readBytes().decodeToString()
            val (code, body) = replies[path] ?: (404 to "{}")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        TmnAuthFlow.serverUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        server.stop(0)
        TmnAuthFlow.serverUrl = savedUrl
    }

    private class View : MobileLoginContract.View {
        val events = mutableListOf<String>()
        override fun showLoadingWithLogo() {}
        override fun hideLoadingWithLogo() { events += "hideLoading" }
        override fun showErrorWithRetry(code: String?, title: String?, message: String?) { events += "retry $code $title $message" }
        override fun hideErrorWithRetry() {}
        override fun isNetWorkConnected() = true
        override fun setupInputMobile() { events += "input" }
        override fun setPhoneNumberWithDash(phoneNumber: String, editable: Boolean) { events += "number $phoneNumber $editable" }
        override fun setRequestFocusAsEditText() {}
        override fun getPhoneNumber(): String? = "081-234-5678"
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun onRequestOtpSuccess(connectResult: ConnectResult, otpResult: OtpRefData) { events += "otp ${otpResult.otpRef}" }
        override fun gotoInputPin() { events += "pin" }
        override fun startRegister(accountStatus: AccountStatusResult) { events += "register ${accountStatus.status}" }
        override fun gotoWaitingPage() { events += "waiting" }
        override fun gotoWaitingBioMetricPage() {}
        override fun gotoMaintenancePage(title: String?, message: String?) { events += "maintenance $title" }
        override fun showNoInternetDialog() { events += "noInternet" }
        override fun showForceExitFlowDialog(code: String?, title: String?, description: String?) { events += "exit $code" }
        override fun showDefaultAlertDialog(title: String?, message: String?) { events += "alert $title $message" }
    }

    private fun runUntil(view: View, count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (view.events.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun start(data: TMNConnectData): Pair<MobileLoginPresenter, View> {
        val presenter = MobileLoginPresenter()
        val view = View()
        presenter.attachView(view)
        presenter.onIntent(Intent().putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", data))
        return presenter to view
    }

    @Test
    fun mobileNumberChecks() {
        assertEquals(ResourceIds3.required_mobile_number_error, MobileLoginPresenter.validateMobileNumber("").message)
        assertEquals(ResourceIds3.mobile_number_prefix_error, MobileLoginPresenter.validateMobileNumber("8123456789").message)
        assertEquals(ResourceIds3.invalid_mobile_number_error, MobileLoginPresenter.validateMobileNumber("081234567").message)
        assertEquals(ResourceIds3.invalid_mobile_number_error, MobileLoginPresenter.validateMobileNumber("08123456a9").message)
        val valid = MobileLoginPresenter.validateMobileNumber("0812345678")
        assertEquals(true to 0, valid.isValidMobile to valid.message)
        assertEquals("081-234-5678", PhoneNumberFormatter.formatWithDash("0812345678"))
    }

    @Test
    fun unverifiedConnectPrefillsTheNumberThenAnExistingAccountGetsAnOtp() {
        replies["/oauth2/sdk/connect"] = 200 to """{"code":"0","data":{"session_id":"s-1","verified":false,"access_token":"t-1"}}"""
        replies["/oauth2/sdk/account-status"] = 200 to """{"code":"0","data":{"account_type":"FULL","status":"EXIST"}}"""
        replies["/oauth2/sdk/otp"] = 200 to """{"code":"0","data":{"otp_ref":"REF7"}}"""
        val (presenter, view) = start(TMNConnectData("client-1", null, "0812345678", null, "1", null))
        runUntil(view, 3)
        assertEquals(listOf("hideLoading", "input", "number 081-234-5678 false"), view.events)
        assertEquals("s-1", SessionStore.getInstance().sessionId)

        presenter.checkAccountStatus(presenter.input!!.accessToken!!, presenter.getPhoneNumberText(), true)
        runUntil(view, 4)
        assertEquals("otp REF7", view.events.last())
        assertEquals(true, requests.last().contains("\"mobile_number\":\"0812345678\""))
    }

    @Test
    fun verifiedConnectRoutesByAccountStatusAndApiErrorsShowTheRetryPage() {
        replies["/oauth2/sdk/connect"] = 200 to """{"data":{"session_id":"s-2","verified":true,"access_token":"t-2"}}"""
        replies["/oauth2/sdk/account-status"] = 200 to """{"data":{"status":"WAITING"}}"""
        val (_, waiting) = start(TMNConnectData("client-1", null, "0812345678", null, null, null))
        runUntil(waiting, 1)
        assertEquals(listOf("waiting"), waiting.events)

        replies["/oauth2/sdk/account-status"] = 200 to """{"data":{"status":"NON_EXIST"}}"""
        replies["/oauth2/sdk/register/prepare"] = 400 to """{"code":"AUT-4031","title":"Closed","message":"Back soon"}"""
        val (_, closed) = start(TMNConnectData("client-1", null, "0812345678", null, null, null))
        runUntil(closed, 1)
        assertEquals(listOf("maintenance Closed"), closed.events)

        replies["/oauth2/sdk/connect"] = 400 to """{"code":"AUT-4001","title":"Oops","message":"Bad client"}"""
        val (_, failed) = start(TMNConnectData("client-2", null, null, null, null, null))
        runUntil(failed, 1)
        assertEquals(listOf("retry AUT-4001 Oops Bad client"), failed.events)
    }
}
