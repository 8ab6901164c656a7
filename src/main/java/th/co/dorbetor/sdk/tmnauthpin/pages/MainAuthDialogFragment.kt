/*
 * Shows a full-screen dialog where the user enters a PIN on an in-layout keypad or uses
 * biometrics, and passes each attempt to the presenter along with the access token and temp-token
 * data kept in the fragment arguments. The presenter calls back through the view methods to toggle
 * parts of the UI, show error or confirm dialogs, and route server states to consent, uplift, bank
 * fund-in, checkout or web flows. Outcomes reach the caller through deliverSuccess, deliverError
 * or deliverCancel, which notify the callback set by newInstance and then dismiss the dialog if it
 * is still added. The presenter's view is attached in onCreate and cleared in onDestroy, while
 * binding exists only between onCreateView and onDestroyView.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.m_2
import java.lang.ref.WeakReference
import kit.core.common.engine.base.BaseAuthDialogFragment
import kit.core.common.engine.base.BiometricAuthResult
import kit.core.common.engine.base.BiometricHelper
import kit.core.common.engine.base.ErrorResultMapper
import kit.core.common.engine.base.LandingDialogFragment
import kit.core.common.engine.base.MainAuthContract
import kit.core.common.engine.base.SdkAlertDialog
import kit.core.common.engine.base.SdkUtils
import kit.core.common.engine.base.StateActionHandler
import kit.core.common.engine.base.TempTokenResponse
import res.R
import th.co.dorbetor.sdk.consent.pages.ConsentBindingActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNMetadataParams
import th.co.dorbetor.sdk.internal.common.model.TMNParams
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams
import th.co.dorbetor.sdk.internal.pin.PinView
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkFragmentMainAuthBinding
import th.co.dorbetor.sdk.tmnauthpin.pages.checkout.CheckoutLandingActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebLandingActivity

class MainAuthDialogFragment : BaseAuthDialogFragment(), MainAuthContract.View, PinView.PinViewListener,
    ConfirmBioAuthDialogFragment.EnrollPageCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; any view method that runs outside that
     * window goes through requireBinding and throws.
     */
    var binding: ThCoTmnSdkFragmentMainAuthBinding? = null
    /**
     * Created lazily, on its first access in onCreate, where this fragment is set as its view.
     */
    val presenter: MainAuthContract.Presenter by lazy { MainAuthContract.Presenter() }
    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which is before it is created as the Activity Result API requires; the result
     * comes back in handleConsentResult.
     */
    val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleConsentResult(it) }

    /**
     * Only RESULT_OK restarts the presenter flow; any other result code leaves the dialog open and
     * delivers nothing to the callback.
     */
    private fun handleConsentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.start()
        }
    }

    /**
     * The !! assertion throws a NullPointerException if this is called after onDestroyView has
     * cleared binding.
     */
    private fun requireBinding(): ThCoTmnSdkFragmentMainAuthBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.view = this
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainAuthDialogTheme)
    }

    /**
     * Builds a plain Dialog with the theme chosen in onCreate; if building it throws, for example
     * because requireActivity finds no activity, it falls back to DialogFragment's default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        runCatching<Dialog> { object : Dialog(requireActivity(), theme) {} }
            .getOrElse { super.onCreateDialog(savedInstanceState) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThCoTmnSdkFragmentMainAuthBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the system keyboard hidden, because digits are typed on keyboardView inside the
        // layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        presenter.start()
        // The temp token JSON comes from newInstance; a missing key gives Gson a null string,
        // which returns null, so tempTokenResponse stays null and later reads fall back to empty
        // strings.
        arguments?.let {
            tempTokenResponse = Gson().fromJson(it.getString("keyTempTokenResponseJson"), TempTokenResponse::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached and its view reference cleared, so its callbacks no longer
        // reach this destroyed fragment.
        presenter.detachView()
        presenter.view = null
    }

    override fun setupViews() {
        val binding = requireBinding()
        // Connects the in-layout keyboard to the PIN EditText so key presses are written into it.
        binding.keyboardView.setInputView(binding.pinView.findViewById<EditText>(R.id.pin_input))
        binding.pinView.setPinViewListener(this)
        // Turning off the soft input on focus and removing the key listener means the field only
        // changes through keyboardView or setText.
        binding.pinView.viewBinding.value.pinText.apply {
            showSoftInputOnFocus = false
            keyListener = null
        }
        SdkUtils.setOnSafeClickListener(binding.forgotPinText) { requestForgotPin() }
        SdkUtils.setOnSafeClickListener(binding.unenrollLayout) { showUnenrollConfirmDialog() }
    }

    override fun setupToolbar() {
        requireBinding().toolbar.titleText.text = getString(R.string.main_auth_title)
        val backButton = requireBinding().toolbar.backButton
        backButton.visibility = View.VISIBLE
        // Back only dismisses the dialog; no deliverCancel runs, so authCallback gets no result on
        // this path.
        backButton.setOnClickListener { dismissAllowingStateLoss() }
        requireBinding().toolbar.menuButton.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        requireBinding().progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireBinding().progressView.visibility = View.GONE
    }

    override fun showBiometricButton() {
        // Uses the keypad's optional slot as the biometric button; a tap only informs the
        // presenter, which decides what to do next.
        requireBinding().keyboardView.setOptionalButton(isVisible = true, listener = { presenter.onBiometricButtonClicked() })
    }

    override fun hideBiometricButton() {
        requireBinding().keyboardView.setOptionalButton(isVisible = false)
    }

    override fun showUnenrollOption() {
        requireBinding().unenrollLayout.visibility = View.VISIBLE
    }

    override fun hideUnenrollOption() {
        requireBinding().unenrollLayout.visibility = View.GONE
    }

    override fun clearPin() {
        requireBinding().pinView.viewBinding.value.pinText.setText("")
    }

    /**
     * Returns false while detached, so a fragment with no activity reports that biometrics are
     * unavailable.
     */
    override fun isBiometricSupported(): Boolean {
        val activity = activity ?: return false
        return BiometricHelper.isSupported(activity)
    }

    override fun isBiometricEnrolled(): Boolean {
        val activity = activity ?: return false
        return BiometricHelper.isEnrolled(activity)
    }

    override fun showBiometricPrompt() {
        // Only the success-result lambda forwards anything; the second lambda is empty, so that
        // callback does nothing here.
        BiometricHelper.showPrompt(this, { result: BiometricAuthResult -> verifyBiometric(result) }, {})
    }

    /**
     * Gathers the access token, temp token, reference id and the device's Android ID from
     * Settings.Secure; a missing token or id becomes an empty string before it is passed to the
     * presenter.
     */
    fun verifyBiometric(result: BiometricAuthResult) {
        val activity = activity
        if (activity != null) {
            val accessToken = arguments?.getString("keyAccessToken") ?: ""
            val tempToken = tempTokenResponse?.tempToken ?: ""
            val androidId = Settings.Secure.getString(activity.contentResolver, "android_id")
            val referenceId = tempTokenResponse?.referenceId ?: ""
            presenter.verifyBiometric(accessToken, tempToken, androidId, result, referenceId)
        } else {
            showErrorDialog(null, null)
        }
    }

    /**
     * Missing tokens are sent as empty strings; how the request turns out is reported back through
     * the view methods.
     */
    fun requestForgotPin() {
        val accessToken = arguments?.getString("keyAccessToken") ?: ""
        val tempToken = tempTokenResponse?.tempToken ?: ""
        presenter.requestForgotPin(accessToken, tempToken)
    }

    /**
     * PinView passes the current PIN here, and it is forwarded with both tokens and the reference
     * id for the presenter to verify.
     */
    override fun onPinChangeListener(pin: String) {
        val accessToken = arguments?.getString("keyAccessToken") ?: ""
        val tempToken = tempTokenResponse?.tempToken ?: ""
        val referenceId = tempTokenResponse?.referenceId ?: ""
        presenter.verifyPin(accessToken, tempToken, pin, referenceId)
    }

    /**
     * The qualified super call picks PinView.PinViewListener's default body for this method.
     */
    override fun onPinChanging(pin: String) {
        super<PinView.PinViewListener>.onPinChanging(pin)
    }

    /**
     * Without a callback there is nothing to hand to the confirm dialog, so an error dialog is
     * shown instead; this fragment is passed as EnrollPageCallback so the onEnroll methods below
     * get the outcome.
     */
    override fun showConfirmBioAuth() {
        val callback = authCallback
        if (callback == null) {
            showErrorDialog(null, null)
            return
        }
        // Assumes the context is a FragmentActivity; any other host throws ClassCastException. The
        // raw temp-token JSON is passed on rather than the parsed object.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val accessToken = arguments?.getString("keyAccessToken") ?: ""
        val tempTokenJson = arguments?.getString("keyTempTokenResponseJson") ?: ""
        ConfirmBioAuthDialogFragment.newInstance(accessToken, callback, tempTokenJson, this)
            .show(fragmentManager, "th.co.dorbetor.sdk.confirm_bio")
    }

    /**
     * Does nothing when detached. Code becomes the title and message the description, each run
     * through SdkUtils.withFallback with a default string, and both buttons only dismiss the
     * alert, so nothing is reported to the presenter.
     */
    override fun showErrorDialog(code: String?, message: String?) {
        val activity = activity ?: return
        val title = SdkUtils.withFallback(code, getString(R.string.error_default_title))
        val description = SdkUtils.withFallback(message, getString(R.string.error_default_message))
        val dialog = SdkAlertDialog.newInstance(
            SdkAlertDialog.errorType, title, description, "", getString(R.string.button_close), false,
            object : SdkAlertDialog.Listener {
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }

                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        // Shown on the activity's fragment manager, not the child manager, so the alert is not
        // tied to this dialog's lifecycle.
        dialog.show(activity.supportFragmentManager, "Error Dialog")
    }

    /**
     * Each specific error helper applies its own default message first and then goes through
     * showErrorDialog, which applies withFallback again with the generic defaults.
     */
    override fun showVerifyPinError(code: String?, message: String?) {
        showErrorDialog(
            SdkUtils.withFallback(code, getString(R.string.error_default_title)),
            SdkUtils.withFallback(message, getString(R.string.verify_pin_error_message))
        )
    }

    override fun showBiometricError(code: String?, message: String?) {
        showErrorDialog(
            SdkUtils.withFallback(code, getString(R.string.error_default_title)),
            SdkUtils.withFallback(message, getString(R.string.biometric_error_message))
        )
    }

    override fun showUnenrollError(code: String?, message: String?) {
        showErrorDialog(
            SdkUtils.withFallback(code, getString(R.string.error_default_title)),
            SdkUtils.withFallback(message, getString(R.string.unenroll_error_message))
        )
    }

    override fun showEnrollError(code: String?, message: String?) {
        showErrorDialog(
            SdkUtils.withFallback(code, getString(R.string.error_default_title)),
            SdkUtils.withFallback(message, getString(R.string.enroll_error_message))
        )
    }

    override fun showTokenError(code: String?, message: String?) {
        showErrorDialog(
            SdkUtils.withFallback(code, getString(R.string.error_default_title)),
            SdkUtils.withFallback(message, getString(R.string.token_error_message))
        )
    }

    override fun showBiometricUnavailableError() {
        showErrorDialog(getString(R.string.biometric_unavailable_title), getString(R.string.biometric_unavailable_message))
    }

    /**
     * Builds the alert with the activity captured here; only the positive button acts, the
     * negative handler is empty.
     */
    override fun showUnenrollConfirmDialog() {
        val activity = activity ?: return
        val dialog = SdkAlertDialog.newInstance(
            SdkAlertDialog.confirmType,
            getString(R.string.unenroll_confirm_title),
            getString(R.string.unenroll_confirm_message),
            getString(R.string.button_unenroll),
            getString(R.string.button_close),
            false,
            object : SdkAlertDialog.Listener {
                override fun onNegative(dialog: DialogFragment) = Unit

                // Sends the access token and the Android ID to the presenter to unenroll
                // biometrics, then closes the alert; the result comes back through view methods
                // such as showUnenrollError.
                override fun onPositive(dialog: DialogFragment) {
                    val accessToken = this@MainAuthDialogFragment.arguments?.getString("keyAccessToken") ?: ""
                    val androidId = Settings.Secure.getString(activity.contentResolver, "android_id")
                    presenter.unenrollBiometric(accessToken, androidId)
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        dialog.show(activity.supportFragmentManager, "Un enroll Confirm Dialog")
    }

    /**
     * Two extras are pulled out of data through SdkUtils, and the launch goes through
     * consentLauncher, so the result comes back in handleConsentResult.
     */
    override fun openConsentBinding(data: m_2) {
        val activity = activity ?: return
        val intent = Intent(activity, ConsentBindingActivity::class.java)
        intent.putExtra("ConsentBindingActivity.mini_tc_data", SdkUtils.getMiniTcData(data))
        intent.putExtra("ConsentBindingActivity.auth_profile_token", SdkUtils.getAuthProfileToken(data))
        consentLauncher.launch(intent)
    }

    /**
     * Only forwards to the presenter, which chooses which of the handle methods below to call
     * back.
     */
    override fun handleState(stateName: String, stateValue: String, data: m_2) {
        presenter.processState(stateName, stateValue, data)
    }

    /**
     * The callback reaches the fragment through a WeakReference, so once the fragment is collected
     * its results are dropped; the activity passed is null if the fragment is already detached.
     */
    override fun handleUpliftState(data: m_2) {
        val reference = WeakReference(this)
        StateActionHandler().handleUplift(data, reference.get()?.activity, object : TMNAuthCallback {
            override fun onSuccess(result: TMNAuthResult) {
                reference.get()?.deliverSuccess(result)
            }

            override fun onError(result: TMNAuthResult) {
                reference.get()?.deliverError(result)
            }

            override fun onCancel(result: TMNAuthResult) {
                reference.get()?.deliverCancel(result)
            }
        })
    }

    /**
     * The callback here holds this fragment directly, so it delivers results whenever
     * StateActionHandler invokes it.
     */
    override fun handleBankFundInState(stateName: String, stateValue: String, data: m_2) {
        val reference = WeakReference(this)
        val fragment = this
        StateActionHandler().handleBankFundIn(stateName, stateValue, data, reference.get()?.activity, object : TMNAuthCallback {
            override fun onSuccess(result: TMNAuthResult) {
                fragment.deliverSuccess(result)
            }

            override fun onError(result: TMNAuthResult) {
                fragment.deliverError(result)
            }

            override fun onCancel(result: TMNAuthResult) {
                fragment.deliverCancel(result)
            }
        })
    }

    /**
     * Returns without delivering anything if detached. The URL data carries the access token, the
     * temp token or an empty string, and null as its third value, and the landing dialog opens
     * CheckoutLandingActivity.
     */
    override fun handleCheckout(data: m_2) {
        val reference = WeakReference(this)
        val activity = reference.get()?.activity ?: return
        val urlData = TmnUrlData(
            arguments?.getString("keyAccessToken") ?: "",
            tempTokenResponse?.tempToken ?: "",
            null
        )
        val params: TMNParams = TMNMetadataParams(activity, urlData, object : TMNAuthCallback {
            override fun onSuccess(result: TMNAuthResult) {
                reference.get()?.deliverSuccess(result)
            }

            override fun onError(result: TMNAuthResult) {
                reference.get()?.deliverError(result)
            }

            override fun onCancel(result: TMNAuthResult) {
                reference.get()?.deliverCancel(result)
            }
        })
        LandingDialogFragment(params, CheckoutLandingActivity::class.java)
            .show(params.fragmentActivity.supportFragmentManager, null)
    }

    /**
     * Follows the same steps as handleCheckout, but with TmnUrlParams and WebLandingActivity as
     * the landing target.
     */
    override fun handleSdkOpenWeb(data: m_2) {
        val reference = WeakReference(this)
        val activity = reference.get()?.activity ?: return
        val urlData = TmnUrlData(
            arguments?.getString("keyAccessToken") ?: "",
            tempTokenResponse?.tempToken ?: "",
            null
        )
        val params: TMNParams = TmnUrlParams(activity, urlData, object : TMNAuthCallback {
            override fun onSuccess(result: TMNAuthResult) {
                reference.get()?.deliverSuccess(result)
            }

            override fun onError(result: TMNAuthResult) {
                reference.get()?.deliverError(result)
            }

            override fun onCancel(result: TMNAuthResult) {
                reference.get()?.deliverCancel(result)
            }
        })
        LandingDialogFragment(params, WebLandingActivity::class.java)
            .show(params.fragmentActivity.supportFragmentManager, null)
    }

    override fun handleSuccess(data: m_2) {
        deliverSuccess(SdkUtils.toAuthResult(data))
    }

    /**
     * Context may be null while detached; it is passed to ErrorResultMapper as it is.
     */
    override fun handleErrorState(data: m_2) {
        deliverError(ErrorResultMapper.toErrorResult(data, context))
    }

    /**
     * The callback is notified before dismissal, so it runs while the dialog is still showing; if
     * the fragment is no longer added, only the callback runs.
     */
    private fun deliverSuccess(result: TMNAuthResult) {
        authCallback?.onSuccess(result)
        dismissIfAdded()
    }

    fun deliverError(result: TMNAuthResult) {
        authCallback?.onError(result)
        dismissIfAdded()
    }

    override fun deliverCancel(result: TMNAuthResult) {
        authCallback?.onCancel(result)
        dismissIfAdded()
    }

    /**
     * The isAdded check skips dismissal once the fragment is detached, as when a flow's result
     * arrives after the dialog was already removed.
     */
    private fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Enroll success and error close this dialog without calling authCallback; onEnrollCancel
     * leaves it open so PIN entry can continue.
     */
    override fun onEnrollSuccess() {
        dismissIfAdded()
    }

    override fun onEnrollError() {
        dismissIfAdded()
    }

    override fun onEnrollCancel() {
    }

    companion object {
        @JvmStatic
        fun newInstance(accessToken: String, callback: TMNAuthCallback, tempTokenJson: String): MainAuthDialogFragment {
            val fragment = MainAuthDialogFragment()
            val bundle = Bundle()
            bundle.putString("keyAccessToken", accessToken)
            bundle.putString("keyTempTokenResponseJson", tempTokenJson)
            fragment.arguments = bundle
            fragment.authCallback = callback
            return fragment
        }
    }
}
