package th.co.dorbetor.sdk.connect.pages.mobile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.register.ui.common.base.OtpRefData
import sdk.common.core.extensions.ui.finishWithBindingCancel
import sdk.common.core.extensions.ui.finishWithBindingError
import sdk.connect.ui.login.presenter.AccountStatusResult
import sdk.connect.ui.login.presenter.ConnectResult
import sdk.connect.ui.login.presenter.MobileLoginContract
import sdk.connect.ui.login.presenter.MobileLoginPresenter
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityInputMobileBinding
import th.co.dorbetor.sdk.connect.pages.ConnectScreenActivity
import th.co.dorbetor.sdk.connect.pages.error.MaintenanceActivity

/**
 * First screen of the connect flow: connects the partner's client, then asks for the mobile
 * number (unless the partner vouched for one) and routes by the account's status.
 */
class InputMobileActivity : ConnectScreenActivity(), MobileLoginContract.View {

    private lateinit var binding: ThCoTmnSdkActivityInputMobileBinding

    var presenter: MobileLoginPresenter? = null

    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThCoTmnSdkActivityInputMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.rightIcon.visibility = View.GONE
        binding.toolbar.leftIcon.setOnClickListener { onBackPressed() }
        binding.errorWithRetry.retryButton.setOnClickListener {
            hideErrorWithRetry()
            presenter?.onIntent(intent)
        }
        binding.mobileNumberInput.setOnTextChanged(onBuild = { text -> phoneNumber = text })
        binding.inputMobileButton.setOnClickListener { submitMobileNumber() }
        val mobileLoginPresenter = MobileLoginPresenter()
        mobileLoginPresenter.attachView(this)
        presenter = mobileLoginPresenter
        mobileLoginPresenter.onIntent(intent)
    }

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithBindingCancel()
    }

    private fun submitMobileNumber() {
        val currentPresenter = presenter ?: return
        binding.mobileNumberInput.clearFocus()
        hideSoftKeyboard()
        val mobileNumber = currentPresenter.getPhoneNumberText()
        val validation = MobileLoginPresenter.validateMobileNumber(mobileNumber)
        if (validation.isValidMobile) {
            hidePhoneNumberError()
            currentPresenter.checkAccountStatus(currentPresenter.input?.accessToken ?: "", mobileNumber, true)
        } else {
            showPhoneNumberError(validation.message)
        }
        binding.inputMobileButton.requestFocus()
    }

    fun showPhoneNumberError(message: Int) {
        binding.mobileNumberInput.enableError = true
        binding.mobileNumberInput.setErrorMessage(getString(message))
    }

    fun hidePhoneNumberError() {
        binding.mobileNumberInput.enableError = false
        binding.mobileNumberInput.setErrorMessage(null)
    }

    private fun hideSoftKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun showLoadingWithLogo() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideLoadingWithLogo() {
        binding.loading.root.visibility = View.GONE
    }

    override fun showErrorWithRetry(code: String?, title: String?, message: String?) {
        hideLoadingWithLogo()
        binding.errorWithRetry.titleText.text = title ?: getString(th.co.peltebex.app.R.string.sdk_binding_error_default)
        binding.errorWithRetry.messageText.text = if (code == null) message else "${message ?: ""} ($code)".trim()
        binding.errorWithRetry.root.visibility = View.VISIBLE
    }

    override fun hideErrorWithRetry() {
        binding.errorWithRetry.root.visibility = View.GONE
    }

    override fun isNetWorkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (manager.activeNetworkInfo?.isConnected == true)
    }

    override fun setupInputMobile() {
        binding.inputMobileContainer.visibility = View.VISIBLE
    }

    override fun setPhoneNumberWithDash(phoneNumber: String, editable: Boolean) {
        binding.mobileNumberInput.setText(phoneNumber)
        this.phoneNumber = phoneNumber
        binding.mobileNumberInput.isEnabled = editable
    }

    override fun setRequestFocusAsEditText() {
        binding.mobileNumberInput.requestFocus()
    }

    override fun getPhoneNumber(): String? = phoneNumber

    override fun onRequestOtpSuccess(connectResult: ConnectResult, otpResult: OtpRefData) {
        hideProgress()
        forwardTo(INPUT_OTP, Intent().putExtra(EXTRA_CONNECT_RESULT, connectResult).putExtra(EXTRA_OTP_DATA, otpResult)
            .putExtra(EXTRA_MOBILE_NUMBER, presenter?.getPhoneNumberText()), keepOwnExtras = true)
    }

    override fun gotoInputPin() {
        hideProgress()
        forwardTo(INPUT_PIN, Intent().putExtra(EXTRA_CONNECT_RESULT, presenter?.input), keepOwnExtras = true)
    }

    override fun startRegister(accountStatus: AccountStatusResult) {
        hideProgress()
        forwardTo(REGISTER, Intent().putExtra(EXTRA_ACCOUNT_STATUS, accountStatus), keepOwnExtras = true)
    }

    override fun gotoWaitingPage() {
        finishWithBindingError("SDK0000", "WAITING")
    }

    override fun gotoWaitingBioMetricPage() {
        finishWithBindingError("SDK0000", "WAIT_BIOMETRIC")
    }

    override fun gotoMaintenancePage(title: String?, message: String?) {
        MaintenanceActivity.start(this, title, message)
        finish()
    }

    override fun showNoInternetDialog() {
        showErrorWithRetry("SDK0002", null, null)
    }

    companion object {
        const val INPUT_OTP = "th.co.dorbetor.sdk.connect.pages.otp.InputOtpActivity"
        const val INPUT_PIN = "th.co.dorbetor.sdk.connect.pages.pin.InputPinActivity"
        const val REGISTER = "th.co.dorbetor.sdk.register.main.MainUpliftActivity"
        const val EXTRA_CONNECT_RESULT = "th.co.dorbetor.sdk.connect.extra_connect_result"
        const val EXTRA_OTP_DATA = "th.co.dorbetor.sdk.connect.extra_otp_data"
        const val EXTRA_MOBILE_NUMBER = "th.co.dorbetor.sdk.connect.extra_mobile_number"
        const val EXTRA_ACCOUNT_STATUS = "th.co.dorbetor.sdk.connect.extra_account_status"
    }
}
