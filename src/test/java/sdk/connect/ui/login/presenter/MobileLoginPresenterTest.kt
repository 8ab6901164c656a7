package sdk.connect.ui.login.presenter

import base.idleMainUntil
import android.content.Intent
import app.authflow.TmnAuthFlow
import app.register.ui.common.base.OtpRefData
import app.resources3.ResourceIds3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData
import walletbackend.WalletBackend

/** The mobile-number screen's rules: number checks, and the connect / account-status / OTP routing. */
@RunWith(RobolectricTestRunner::class)
class MobileLoginPresenterTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl

    @Before
    fun pointAtBackend() {
        TmnAuthFlow.serverUrl = backend.baseUrl
        backend.addClient("client-1")
    }

    @After
    fun stopBackend() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
        SessionStore.getInstance().updateSessionId(null)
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

    private fun runUntil(view: View, count: Int) = check(idleMainUntil { view.events.size >= count })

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
    }

    @Test
    fun unverifiedConnectPrefillsTheNumberThenAnExistingAccountGetsAnOtp() {
        backend.addAccount("0812345678", "EXIST")
        val (presenter, view) = start(TMNConnectData("client-1", null, "0812345678", null, null, null))
        runUntil(view, 3)
        assertEquals(listOf("hideLoading", "input", "number 081-234-5678 true"), view.events)
        assertEquals(presenter.input!!.sessionId, SessionStore.getInstance().sessionId)

        presenter.checkAccountStatus(presenter.input!!.accessToken!!, presenter.getPhoneNumberText(), true)
        runUntil(view, 4)
        assertEquals("otp " + backend.otpRefFor("0812345678"), view.events.last())

        // A new number is prepared for registration first, then (unverified) gets its OTP.
        presenter.checkAccountStatus(presenter.input!!.accessToken!!, "0899999999", true)
        runUntil(view, 5)
        assertEquals("otp " + backend.otpRefFor("0899999999"), view.events.last())

        // A session error ends the flow (force exit), not the alert.
        presenter.checkAccountStatus("stale-token", "0812345678", true)
        runUntil(view, 6)
        assertEquals("exit AUT-401", view.events.last())

        // A number the partner vouches for (flag "1") but the wallet does not know is shown locked.
        val (_, vouched) = start(TMNConnectData("client-1", null, "0877777777", null, "1", null))
        runUntil(vouched, 3)
        assertEquals("number 087-777-7777 false", vouched.events[2])
    }

    @Test
    fun verifiedConnectRoutesByAccountStatusAndApiErrorsShowTheRetryPage() {
        backend.addAccount("0811111111", "WAITING")
        val (_, waiting) = start(TMNConnectData("client-1", null, "0811111111", null, "1", null))
        runUntil(waiting, 1)
        assertEquals(listOf("waiting"), waiting.events)

        backend.addAccount("0822222222", "EXIST")
        val (_, pin) = start(TMNConnectData("client-1", null, "0822222222", null, "1", null))
        runUntil(pin, 1)
        assertEquals(listOf("pin"), pin.events)

        backend.addAccount("0844444444", "MINIMAL_PROFILE")
        val (_, register) = start(TMNConnectData("client-1", null, "0844444444", null, "1", null))
        runUntil(register, 1)
        assertEquals(listOf("register MINIMAL_PROFILE"), register.events)

        backend.addAccount("0855555555", "CRITICAL_MINIMAL_PROFILE")
        val (_, critical) = start(TMNConnectData("client-1", null, "0855555555", null, "1", null))
        runUntil(critical, 1)
        assertEquals(listOf("register CRITICAL_MINIMAL_PROFILE"), critical.events)

        backend.underMaintenance = true
        backend.addAccount("0833333333", "MINIMAL_PROFILE")
        val (_, closed) = start(TMNConnectData("client-1", null, "0833333333", null, "1", null))
        runUntil(closed, 1)
        assertEquals(listOf("maintenance Under maintenance"), closed.events)

        val (_, failed) = start(TMNConnectData("client-2", null, null, null, null, null))
        runUntil(failed, 1)
        assertEquals(listOf("retry AUT-4001 Unknown partner The partner client is not registered."), failed.events)
    }
}
