/*
 * Runs an abstract one-time-code entry screen in which typing drives a digit display and a confirm
 * button, while a countdown decides when the resend label can be used. Subclasses supply the
 * code's destination and reference via getOtpInfo and handle submit, resend and dialogs. The host
 * reports results back through onOtpResent, onResendOtpFailed and onSubmitOtpFailed, which reset
 * the input, focus and countdown state.
 */
package app.sdk.ui.otp.base

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkFragmentBaseOtpBinding

abstract class BaseOtpFragment : Fragment() {

    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: ThCoTmnSdkFragmentBaseOtpBinding
    private var destination: String? = null

    private val textWatcher = object : TextWatcher {
        // Holds the edit start offset from beforeTextChanged so that afterTextChanged can pass it
        // to otpView along with the full text.
        private var numOfDigit = 0

        override fun afterTextChanged(s: Editable) {
            binding.otpView.updateDigits(s, numOfDigit)
            // At the sixth character the keyboard hide is requested, but the text is not trimmed
            // here.
            if (s.length == 6) {
                activity?.let { context -> KeyboardHelper.hideKeyboard(context, binding.otpEditText, 0) }
            }
            updateConfirmButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            numOfDigit = start
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThCoTmnSdkFragmentBaseOtpBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so its callbacks, which write to resendTextView and call requireContext,
        // do not run after the view is gone.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        binding.otpEditText.apply {
            // The keyboard is shown only when focus had to be requested, so a field that already
            // has focus is left as it is.
            if (!hasFocus()) {
                requestFocus()
                activity?.let { context -> (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The reference code restored here replaces the "****" that resetOtp wrote when resend was
     * clicked.
     */
    fun onOtpResent(refCode: String) {
        binding.refCodeTextView.text = refCode
        binding.otpEditText.requestFocus()
        startCountdown()
        updateConfirmButton()
    }

    /**
     * The resend label is made usable right away because the countdown was already cancelled by
     * the resend click. A null title or message becomes an empty string, and a null showDialog
     * counts as false.
     */
    fun onResendOtpFailed(title: String?, message: String?, showDialog: Boolean?) {
        resetOtp()
        binding.otpEditText.requestFocus()
        binding.resendTextView.apply {
            text = getString(R.string.otp_resend)
            setTextColor(ContextCompat.getColor(context, R.color.otp_resend_enabled))
            isEnabled = true
        }
        if (showDialog == true) {
            showDefaultAlertDialog(title ?: "", message ?: "")
        }
    }

    fun onSubmitOtpFailed(title: String?, message: String?, showDialog: Boolean?) {
        // Unlike resetOtp, this keeps the reference code shown. Its clearFocus is undone by the
        // requestFocus below.
        clearOtp()
        if (showDialog == true) {
            showDefaultAlertDialog(title, message)
        }
        binding.otpEditText.apply {
            requestFocus()
            activity?.let { context -> (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
        }
    }

    /**
     * Reads the label, so it returns "****" between a resend click and onOtpResent.
     */
    fun getRefCode(): String = binding.refCodeTextView.text.toString()

    abstract fun getOtpInfo(): OtpInfo
    abstract fun onSubmitOtp(otp: String)
    abstract fun showDefaultAlertDialog(title: String?, message: String?)
    abstract fun onResendOtp()

    private fun setupViews() {
        // getOtpInfo is called twice here, once for the destination and once for the reference
        // code.
        destination = getOtpInfo().destination
        binding.descriptionTextView.text = getString(R.string.otp_sent_to, DisplayFormatter.format(destination))
        binding.refCodeTextView.text = getOtpInfo().refCode
        // The watcher is attached before focus and countdown start, so every later edit updates
        // otpView and the button.
        binding.otpEditText.addTextChangedListener(textWatcher)
        binding.otpEditText.requestFocus()
        binding.resendTextView.text = getString(R.string.otp_resend_waiting)
        startCountdown()
        updateConfirmButton()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        ClickHelper.setOnClickAction(binding.resendTextView) {
            // Order matters: the input is cleared first, then the subclass is asked to resend, and
            // cancelCountdown last sets the waiting label and disabled colour.
            binding.otpEditText.clearFocus()
            resetOtp()
            onResendOtp()
            cancelCountdown()
        }
        ClickHelper.setOnClickAction(binding.confirmButton) {
            val otp = binding.otpEditText.text.toString()
            // Checks again on click, so a button tap cannot submit fewer than six characters.
            if (otp.isValidOtp()) {
                onSubmitOtp(otp)
            }
        }
    }

    private fun updateConfirmButton() {
        // For example, "12345" leaves the button disabled and "123456" enables it.
        binding.confirmButton.isEnabled = binding.otpEditText.text.toString().isValidOtp()
    }

    // Clears the entered digits and hides the reference code.
    private fun resetOtp() {
        binding.otpView.setOTP("")
        binding.otpEditText.setText("")
        binding.refCodeTextView.text = "****"
        updateConfirmButton()
    }

    private fun clearOtp() {
        binding.otpView.setOTP("")
        binding.otpEditText.setText("")
        binding.otpEditText.clearFocus()
        updateConfirmButton()
    }

    // The resend label counts down and becomes the resend action when the timer finishes.
    private fun startCountdown() {
        countDownTimer = CountdownHelper.start(
            binding.resendTextView,
            getString(R.string.otp_resend),
            { seconds: String ->
                binding.resendTextView.text = getString(R.string.otp_resend_countdown, seconds.toInt())
                binding.resendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.otp_resend_disabled))
            },
            R.color.otp_resend_enabled
        )
    }

    private fun cancelCountdown() {
        // Has no effect before any countdown has started. The timer reference is kept after
        // cancel.
        countDownTimer?.let { timer ->
            timer.cancel()
            binding.resendTextView.text = getString(R.string.otp_resend_waiting)
            binding.resendTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.otp_resend_disabled))
        }
    }

    // An OTP is complete once it has exactly six characters.
    private fun String?.isValidOtp(): Boolean = !isNullOrEmpty() && length == 6
}
