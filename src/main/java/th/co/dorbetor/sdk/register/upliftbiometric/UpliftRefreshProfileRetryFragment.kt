/*
 * Shows an error page with a retry button and fills its title and message from an ErrorData
 * argument, or from default string resources when the data or its fields are missing. The back
 * button is hidden and back presses are swallowed, so the user can only leave through the close
 * button or a presenter result. A retry tap goes to BiometricPresenter, which calls back through
 * the BiometricContract.View methods. Those callbacks refresh the error text, toggle the progress
 * layout, or start the next activity and finish the host one. The presenter is attached at
 * construction and again on each view creation, and detached when the view is destroyed.
 */
package th.co.dorbetor.sdk.register.upliftbiometric

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import java.util.UUID
import kit.core.common.base.ui.BaseFragment
import kit.core.common.base.ui.BiometricContract
import kit.core.common.base.ui.BiometricPresenter
import kit.core.common.base.ui.BiometricTracker
import kit.core.common.base.ui.ClickListeners
import kit.core.common.base.ui.ErrorData
import kit.core.common.base.ui.ErrorScreen
import kit.core.common.base.ui.FaceLivenessSession
import kit.core.common.base.ui.RegisterDataStore
import kit.core.common.base.ui.SessionStore
import kit.core.common.base.ui.StringDefaults
import resources.StringIds
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkLayoutRegisterErrorWithRetryBinding
import th.co.dorbetor.sdk.register.additional.RegisterAdditionalInfoActivity
import th.co.dorbetor.sdk.register.edd.EDDInfoActivity
import th.co.dorbetor.sdk.register.error.RegisterBiometricWaitingActivity

class UpliftRefreshProfileRetryFragment :
    BaseFragment(),
    BiometricContract.View {

    /**
     * Valid only between onCreateView and onDestroyView, so every use goes through a null check.
     */
    private var binding: ThCoTmnSdkLayoutRegisterErrorWithRetryBinding? = null
    val presenter = BiometricPresenter().also { it.attachView(this) }
    /**
     * Created on first use and then fixed for this fragment instance, so each face-complete event
     * from one instance carries the same value.
     */
    private val fallbackText by lazy { UUID.randomUUID().toString() }

    /**
     * Starts from the launch arguments, then is replaced by each gotoRefreshProfileRetryPage call.
     */
    private var errorData: ErrorData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ThCoTmnSdkLayoutRegisterErrorWithRetryBinding.inflate(inflater, container)
        return binding?.rootLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // onDestroyView detaches the presenter, so a view recreated from the back stack attaches it again.
        presenter.attachView(this)
        runCatching {
            // If reading the parcelable throws, errorData stays null and the page shows the
            // default title and message.
            errorData = arguments?.getParcelable(ARG_UPLIFT_ERROR_DATA)
        }

        // Back press is ignored on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Because the callback is enabled and does nothing, the press is consumed and
                // never reaches the activity. It is tied to viewLifecycleOwner, so it is removed
                // with the view.
                override fun handleOnBackPressed() {
                }
            }
        )
        // Runs after onCreateView has set binding, so the toolbar and button listeners attach to
        // live views.
        handleRetryButtonViews()

        gotoRefreshProfileRetryPage(errorData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding?. calls in presenter callbacks that arrive late do nothing.
        binding = null
        presenter.detachView()
    }

    private fun handleRetryButtonViews() {
        binding?.let { binding ->
            binding.toolbar.divider.visibility = View.GONE
            binding.toolbar.backButton.visibility = View.GONE
            binding.toolbar.closeButton.visibility = View.VISIBLE
            ClickListeners.setOnClick(binding.toolbar.closeButton) {
                showErrorScreen()
            }
            ClickListeners.setOnClick(binding.retryButton) {
                presenter.retry()
            }
        }
    }

    fun showErrorScreen() {
        // Nothing is shown once the fragment has no activity.
        val safeActivity = activity ?: return
        // Generic SDK error code when the error data carries none.
        val code = errorData?.code ?: "SDK0003"
        val title =
            StringDefaults.orDefault(errorData?.title, getString(StringIds.defaultErrorTitle))
        val message =
            StringDefaults.orDefault(errorData?.message, getString(StringIds.defaultErrorMessage))
        // Uses errorData as last set by gotoRefreshProfileRetryPage, not necessarily the launch
        // argument.
        ErrorScreen.show(safeActivity, code, null, title, message, 2)
    }

    override fun gotoRefreshProfileRetryPage(data: ErrorData?) {
        // Kept so that a later close tap shows the error screen for the latest data, not the launch
        // arguments.
        errorData = data
        binding?.apply {
            titleText.text =
                StringDefaults.orDefault(data?.title, getString(StringIds.defaultErrorTitle))
            messageText.text =
                StringDefaults.orDefault(data?.message, getString(StringIds.defaultErrorMessage))
        }
    }

    override fun gotoWaitingBiometricPage() {
        // Finishing the host activity takes this page off the stack, so back from the waiting
        // screen does not return here.
        RegisterBiometricWaitingActivity.start(activity)
        activity?.finish()
    }

    override fun showProgress() {
        binding?.progressLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressLayout?.visibility = View.GONE
    }

    override fun onBiometricSuccess() {
        val safeActivity = activity ?: return
        // With no stored register data, no next screen starts, but the activity still finishes
        // below.
        RegisterDataStore.getRegisterData()?.let { registerData ->
            RegisterAdditionalInfoActivity.start(
                safeActivity,
                registerData,
                source = "uplift"
            )
        }
        safeActivity.finish()
    }

    override fun onAccountLocked() {
    }

    override fun onNoInternetFullScreen() {
    }

    override fun onResultSuccess() {
        activity?.apply {
            // Hands RESULT_OK to whichever activity started the host one for a result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun openEddPage() {
        EDDInfoActivity.start(activity)
        activity?.finish()
    }

    override fun openRetryGuide(code: String?, title: String?, message: String?) {

    }

    override fun showConsentContentWebView(url: String) {
    }

    override fun trackBiometricFaceComplete() {
        // Passes the SessionStore session ID, or an empty string when there is none, along with
        // this instance's fixed UUID.
        BiometricTracker().trackFaceComplete(
            SessionStore.getSessionId() ?: "",
            fallbackText
        )
    }

    override fun trackBiometricFaceFail(status: String) {
    }

    override fun showBiometricMatchingProgress() {
    }

    override fun startFaceLiveness(sessionId: FaceLivenessSession) {
        /*No-op*/
    }

    companion object {
        /**
         * The launch ErrorData must be put under this key for onViewCreated to read it.
         */
        private const val ARG_UPLIFT_ERROR_DATA = "error_data"

        // Control-flow counters of UpliftRefreshRetryInvoker.
        @JvmField
        var stateSeed: Int = 0

        @JvmField
        var stateCounter: Int = 0
    }
}
