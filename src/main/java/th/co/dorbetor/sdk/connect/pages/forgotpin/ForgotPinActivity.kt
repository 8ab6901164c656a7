package th.co.dorbetor.sdk.connect.pages.forgotpin

import android.content.Intent
import android.os.Bundle
import android.view.View
import k.c.c.e.o.ApplicationPackageManager
import sdk.core.ui.feature.screens.ForgotPinContract
import sdk.core.ui.feature.screens.ForgotPinPresenter
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityForgotPinBinding
import th.co.dorbetor.sdk.connect.pages.ConnectScreenActivity
import th.co.peltebex.app.R

/**
 * Forgot-PIN screen of the connect flow, opened from the PIN screen: takes the account's Thai ID,
 * has it checked (ForgotPinPresenter) and hands on to the forgot-PIN OTP screen, which answers
 * the PIN screen in this screen's place.
 */
internal class ForgotPinActivity : ConnectScreenActivity(), ForgotPinContract.View {

    lateinit var binding: ThCoTmnSdkActivityForgotPinBinding

    private val presenter = ForgotPinPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThCoTmnSdkActivityForgotPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.rightIcon.visibility = View.GONE
        binding.toolbar.titleText.text = getString(R.string.th_co_tmn_sdk_forgot_pin_title)
        binding.toolbar.leftIcon.setOnClickListener { onBackPressed() }
        // Focusing the field again clears a shown error.
        binding.forgotPinInput.setOnFocusChanged { _, hasFocus ->
            if (hasFocus) {
                hideErrorMessage()
            }
        }
        binding.forgotPinButton.setOnClickListener { submit() }
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun submit() {
        hideErrorMessage()
        val text = binding.forgotPinInput.BuildConfig.value.analyze.text
        presenter.submit(text.toString())
    }

    override fun onInvalidData() {
        binding.forgotPinInput.setErrorMessage(getString(R.string.th_co_tmn_sdk_forgot_pin_invalid_id))
        binding.forgotPinInput.errorActive = true
        binding.forgotPinInput.enableError = true
    }

    override fun hideErrorMessage() {
        binding.forgotPinInput.errorActive = false
        binding.forgotPinInput.enableError = false
    }

    override fun openForgotPinOtp(otpRef: String) {
        forwardTo(FORGOT_PIN_OTP, Intent().putExtra(EXTRA_OTP_REF, otpRef))
    }

    override fun showNoInternetDialog() {
        showDefaultAlertDialog(getString(R.string.th_co_tmn_sdk_no_internet_title), getString(R.string.th_co_tmn_sdk_no_internet_description))
    }

    companion object {
        const val FORGOT_PIN_OTP = "th.co.dorbetor.sdk.connect.pages.forgotpin.otp.ForgotPinOtpActivity"

        /** The extra ForgotPinOtpActivity reads its OTP reference from; its name is blanked there, so it is the same blank here. */
        const val EXTRA_OTP_REF = ""
    }
}
