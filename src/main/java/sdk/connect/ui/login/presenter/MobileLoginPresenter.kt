/*
 * Drives a mobile-number login screen. It reads connect data from the launching Intent and sends a
 * connect request. A verified result goes straight to an account-status check; otherwise the
 * screen shows the number input, pre-filled when the number is valid. The account status picks the
 * next screen, sometimes after a prepare-registration call, and falls back to an OTP request when
 * the session is not verified. Every request runs through the executor and reports to the view
 * only if it is still attached; connect and status results are kept in the public fields.
 */
package sdk.connect.ui.login.presenter

import sdk.core.common.entity.model.ApiResponse

import android.content.Intent
import io.reactivex.Single
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.resources3.ResourceIds3
import app.register.ui.common.base.OtpRefData as OtpResult
import sdk.core.common.error.shared.ApiErrorHandler
import sdk.core.common.error.shared.ThrowableHandler
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData

/**
 * The private constructor takes the four collaborators; the public no-argument constructor below
 * builds default instances of each.
 */
class MobileLoginPresenter private constructor(
    private val config: ConnectRepository,
    private val errorDispatcher: AccountRepository,
    private val dispatcher: OtpRepository,
    private val executor: RequestExecutor
) : MobileLoginContract.Presenter() {

    constructor() : this(ConnectRepository(), AccountRepository(), OtpRepository(), DefaultRequestExecutor())

    companion object {

        // mobile number constants
        private const val MOBILE_NUMBER_LENGTH: Int = 10
        // The regex is anchored at both ends, so it needs the whole string to be digits 0-9, not
        // just its start.
        private const val NUMBER_PREFIX: String = "^[0-9]+$"

        @JvmStatic
        fun validateMobileNumber(style: String?): MobileNumberValidationResponse {
            // Stays 0 only when the number is valid, so callers read 0 as "no error message".
            var message = 0
            val item = MobileNumberValidationResponse(false)

            if (style == null || style.isEmpty()) {
                message = ResourceIds3.required_mobile_number_error
            } else {
                val firstZero = style.first()
                if (firstZero != '0') {
                    message = ResourceIds3.mobile_number_prefix_error
                } else if (style.length != MOBILE_NUMBER_LENGTH) {
                    message = ResourceIds3.invalid_mobile_number_error
                } else {
                    val p: Pattern = Pattern.compile(NUMBER_PREFIX)
                    val m: Matcher = p.matcher(style)
                    if (!m.matches()) {
                        message = ResourceIds3.invalid_mobile_number_error
                    } else {
                        item.isValidMobile = true
                    }
                }
            }
            item.message = message
            return item
        }
    }

    fun getPhoneNumberText(): String {
        // Removes the dashes that setPhoneNumberWithDash inserts, so "081-234-5678" becomes
        // "0812345678". Returns "" when there is no view or no text.
        return view?.getPhoneNumber()?.replace("-","") ?: ""
    }
    @JvmField
    var input: ConnectResult? = null
    @JvmField
    var connectData: TMNConnectData? = null
    @JvmField
    var errorInfo: AccountStatusResult? = null

    override fun detachView() {
        super.detachView()
        executor.dispose()
    }

    fun onIntent(intent: Intent?) {
        view?.showLoadingWithLogo()
        view?.hideErrorWithRetry()
        // Without this parcelable, no request is made and the view shows error code SDK0000.
        val data = intent?.extras?.getParcelable<TMNConnectData>("th.co.dorbetor.sdk.internal.common.sdk_data")
        if (data != null) {
            connectData = data
            ConnectTracker.setClientId(data.clientID)
            // Used only when the parcelable carries no mobile number. If data.mobileNumber is null
            // and this extra is "0812345678", the extra is what the later steps receive.
            val mobileNumber: String = intent?.extras?.getString("th.co.dorbetor.sdk.connect.extra_mobile_number") ?: ""
            var credentials: ConnectIdentity? = null

            // an identity is only sent when the caller supplied a mobile number or a Thai ID
            if (!data.mobileNumber.isNullOrBlank() || !data.thaiID.isNullOrBlank()) {
                credentials = ConnectIdentity(data.mobileNumber, data.thaiID, data.authenticationFlag)
            }
            val connectRequirements =
                ConnectRequest(data.scope, data.clientID, credentials, data.metadata)

            requestWithStream(data.mobileNumber ?: mobileNumber, connectRequirements)
        }else{
            view?.showErrorWithRetry("SDK0000", null, null)
        }
    }

    private fun requestWithStream(mobileNumber: String, requirements: ConnectRequest) {
        // Only an explicit false stops the call here. With no view the comparison is null ==
        // false, so the request still goes out.
        if (view?.isNetWorkConnected() == false) {
            view?.showErrorWithRetry("SDK0002", null, null)
            return
        }
        // The third callback receives throwables and the fourth receives API errors. Both show a
        // retry error, because no input is visible yet.
        executor.execute(
            config.connect(requirements),
            { response -> onConnectResponse(mobileNumber, response) },
            { error -> view?.let { ThrowableHandler.handleThrowable(error, it) } },
            { error ->
                view?.let { currentView ->
                    ApiErrorHandler.invokeWithCallback(error, currentView) { apiError ->
                        view?.showErrorWithRetry(apiError.code, apiError.title, apiError.message)
                    }
                }
            }
        )
    }

    private fun onConnectResponse(mobileNumber: String, response: ApiResponse<ConnectResult>) {
        val result = response.data
        if (result != null) {
            input = result
            // The session id is stored on every non-null connect result, whichever branch follows.
            SessionStore.getInstance().updateSessionId(result.sessionId)
            if (result.verified == true) {
                // A verified connect skips the number input. Passing false makes any status
                // failure show the full retry page instead of a dialog.
                checkAccountStatus(result.accessToken ?: "", mobileNumber, false)
            } else {
                view?.let { currentView ->
                    currentView.hideLoadingWithLogo()
                    currentView.setupInputMobile()
                    // True when the caller supplied a number with authenticationFlag "1". The
                    // number is still filled in, but the second argument becomes false for it.
                    val hasAuthenticatedNumber = !connectData?.mobileNumber.isNullOrBlank() &&
                        connectData?.authenticationFlag == "1"
                    // Pre-fills the field only with a number that passes validation; an invalid or
                    // empty number leaves it blank.
                    if (validateMobileNumber(mobileNumber).isValidMobile) {
                        view?.setPhoneNumberWithDash(
                            PhoneNumberFormatter.formatWithDash(mobileNumber),
                            !hasAuthenticatedNumber
                        )
                    }
                    currentView.setRequestFocusAsEditText()
                }
            }
        } else {
            view?.showErrorWithRetry(null, null, null)
        }
    }

    private fun requestWithSession(mobileNumber: String) {
        val credentials = OtpRequestBody(mobileNumber)
        // Falls back to an empty token when no connect result has been stored.
        val accessToken = input?.accessToken ?: ""
        val setting: Single<ApiResponse<OtpResult>> = dispatcher.otpApi.requestOtp(accessToken, credentials)
        executor.execute(
            setting,
            { response ->
                val output = response.data
                val result = input
                val currentView = view
                // The OTP screen opens only when the OTP data, the stored connect result and the
                // view all exist; otherwise a default dialog replaces the progress.
                if (output != null && result != null && currentView != null) {
                    currentView.onRequestOtpSuccess(result, output)
                } else {
                    currentView?.hideProgress()
                    currentView?.showDefaultAlertDialog(null, null)
                }
            },
            { error ->
                view?.let {
                    it.hideProgress()
                    ThrowableHandler.handleThrowable(error, it)
                }
            },
            { error ->
                view?.let {
                    it.hideProgress()
                    ApiErrorHandler.showError(error, it)
                }
            }
        )
    }

    /**
     * data is the access token and title is the mobile number, as passed in onConnectResponse.
     * isActivation picks the UI style: progress plus a dialog when true, the full-screen retry
     * error when false.
     */
    override fun checkAccountStatus(data: String, title: String, isActivation: Boolean) {
        if (isActivation) {
            view?.showProgress()
        }
        val passcodeSetting = this.errorDispatcher.accountApi.getAccountStatus(data, AccountStatusRequestBody(title))
        executor.execute(
            passcodeSetting,
            { response -> onAccountStatusResponse(data, title, isActivation, response) },
            { error ->
                view?.let {
                    ThrowableHandler.handleThrowable(error, it)
                    if (isActivation) {
                        it.hideProgress()
                    } else {
                        it.showErrorWithRetry(null, null, null)
                    }
                }
            },
            { error ->
                view?.let { currentView ->
                    if (isActivation) {
                        ApiErrorHandler.invokeWithCallback(error, currentView) { apiError ->
                            currentView.hideProgress()
                            currentView.showDefaultAlertDialog(apiError.title ?: "", apiError.message ?: "")
                        }
                    } else {
                        ApiErrorHandler.invokeWithCallback(error, currentView) { apiError ->
                            currentView.showErrorWithRetry(apiError.code, apiError.title, apiError.message)
                        }
                    }
                }
            }
        )
    }

    private fun onAccountStatusResponse(
        data: String,
        title: String,
        isActivation: Boolean,
        response: ApiResponse<AccountStatusResult>
    ) {
        val status = response.data
        if (status != null) {
            // Every non-null status is tracked and stored before the branch chooses the next
            // screen.
            ConnectTracker.track(AccountStatusEvent(data, input?.verified, title, status.accountType, status.status))
            errorInfo = status
            when (status.status) {
                AccountStatus.EXIST.value -> {
                    if (input?.verified == true) {
                        view?.gotoInputPin()
                    } else {
                        // An existing account without a verified connect must confirm the number
                        // by OTP before reaching PIN entry.
                        requestWithSession(title)
                    }
                }
                AccountStatus.NON_EXIST.value,
                AccountStatus.MINIMAL_PROFILE.value,
                AccountStatus.CLOSED_LOOP_THAI_ID.value,
                AccountStatus.CLOSED_LOOP_DIP_CHIP_DOPA.value -> {
                    // These four statuses share one path, which calls prepareRegistration before
                    // registering or requesting an OTP.
                    prepareRegistration(status, title, isActivation)
                }
                AccountStatus.CRITICAL_MINIMAL_PROFILE.value -> {
                    if (input?.verified == true) {
                        view?.startRegister(status)
                    } else {
                        requestWithSession(title)
                    }
                }
                AccountStatus.WAITING.value -> view?.gotoWaitingPage()
                AccountStatus.WAIT_BIOMETRIC.value -> view?.gotoWaitingBioMetricPage()
                else -> view?.showErrorWithRetry(null, null, null)
            }
        } else {
            // A response without data is treated like a failure, in the style chosen by
            // isActivation.
            view?.let {
                if (isActivation) {
                    it.hideProgress()
                    it.showDefaultAlertDialog(null, null)
                } else {
                    it.showErrorWithRetry(null, null, null)
                }
            }
        }
    }

    /**
     * Runs the prepare-registration call and then continues with proceed: registration when the
     * connect was verified, otherwise an OTP request for title. The status value is captured so
     * the register screen gets the same result.
     */
    private fun prepareRegistration(status: AccountStatusResult, title: String, isActivation: Boolean) {
        val showErrorPage = !isActivation
        val proceed: () -> Unit = {
            if (input?.verified == true) {
                view?.startRegister(status)
            } else {
                requestWithSession(title)
            }
        }
        if (isActivation) {
            view?.showProgress()
        }
        // Uses an empty token when no connect result is stored, just as the OTP request does.
        val accessToken = input?.accessToken ?: ""
        executor.execute(
            errorDispatcher.accountApi.prepareRegistration(accessToken),
            {
                view?.hideProgress()
                proceed()
            },
            { error ->
                view?.let {
                    ThrowableHandler.handleThrowable(error, it)
                    // A throwable never continues the flow. It shows the retry page outside
                    // activation, or only hides the progress during activation.
                    if (showErrorPage) {
                        it.showErrorWithRetry(null, null, null)
                    } else {
                        it.hideProgress()
                    }
                }
            },
            { error ->
                view?.let { currentView ->
                    if (!showErrorPage) {
                        // Progress is hidden up front only in activation mode, before the API
                        // error is inspected.
                        currentView.hideProgress()
                    }
                    ApiErrorHandler.invokeWithCallback(error, currentView) { apiError ->
                        if (apiError.code == "AUT-4031") {
                            // Only AUT-4031 stops the flow, at the maintenance page. Any other API
                            // error still runs proceed, as a success would.
                            view?.gotoMaintenancePage(apiError.title, apiError.message)
                        } else {
                            proceed()
                        }
                    }
                }
            }
        )
    }

}
