/*
 * Shows a retry screen after a failed face check during registration and runs a new face-liveness
 * attempt from it. When the view is created, the code, title and message arguments go to
 * bindRetryContent, which picks an image and texts; the presenter can rebind the screen the same
 * way through openRetryGuide. Retry starts the FaceLivenessController, and the session the
 * presenter supplies has its id stored, kept across state saves and passed back for biometric
 * matching when the scan succeeds. The presenter's results then navigate to other registration
 * screens or replace the host activity with a PIN activity.
 */
package th.co.dorbetor.sdk.register.face

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import bundle.BundleUtils
import kit.core.common.shared.ui.AlertErrorDialog
import kit.core.common.shared.ui.BaseBindingFragment
import kit.core.common.shared.ui.FaceLivenessCallback
import kit.core.common.shared.ui.FaceLivenessController
import kit.core.common.shared.ui.FaceLivenessSession
import kit.core.common.shared.ui.RegisterBiometricContract
import kit.core.common.shared.ui.RegisterBiometricPresenter
import kit.core.common.shared.ui.RegisterHostActivity
import kit.core.common.shared.ui.RegistrationData
import kit.core.common.shared.ui.StringUtils
import resources.RegisterDrawables
import resources.RegisterNavIds
import resources.RegisterStrings
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentRegisterBiometricRetryBinding
import th.co.dorbetor.sdk.register.pin6.create.RegisterCreatePin6Activity
import th.co.dorbetor.sdk.register.pin6.validate.RegisterValidatePin6Activity

class RegisterBiometricRetryFragment: BaseBindingFragment<ThCoTmnSdkFragmentRegisterBiometricRetryBinding>(), RegisterBiometricContract.ViewCallback, FaceLivenessCallback{
    /**
     * Assigned once in init, where the presenter is given this fragment as its view, so presenter
     * callbacks can reach this instance from construction on, before any view exists.
     */
    @JvmField
    val viewModel : RegisterBiometricPresenter

    /**
     * Built in onCreate on the child fragment manager; while it is still null, onRetryClicked and
     * startFaceLiveness do nothing.
     */
    @JvmField
    var flowController: FaceLivenessController? = null
    /**
     * Written by startFaceLiveness and restored in onCreate from the saved state.
     */
    @JvmField
    var sessionId: String? = null

    init {
        val presenter = RegisterBiometricPresenter()
        presenter.attachView(this)
        viewModel = presenter
    }


    /**
     * Returns null when the host activity is not a RegisterHostActivity, and every caller here
     * tolerates that.
     */
    override fun getRegistrationData(): RegistrationData? {
        return (activity as? RegisterHostActivity)?.getRegistrationData()
    }

    /**
     * Hides both the matching overlay and the general progress layout, so one call clears
     * whichever show method ran.
     */
    override fun hideProgress() {
        binding?.layoutBiometricMatchingLoading?.layoutLoading?.visibility = View.GONE
        binding?.layoutProgress?.visibility = View.GONE
    }

    override fun onAccountLocked() {
        navController.navigate(RegisterNavIds.navAccountLocked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowController = FaceLivenessController.create(childFragmentManager)
        // Restores the session id under the same key onSaveInstanceState writes, so a scan that
        // succeeds after recreation still matches against its session.
        sessionId = savedInstanceState?.getString("KEY_SESSION_ID")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter lives as long as the fragment instance, so this clear runs on every view
        // teardown, not only on final destruction.
        viewModel.clear()
    }

    override fun onFaceScanCancel() {
        navController.navigate(RegisterNavIds.navFaceScanCancel)
    }

    override fun onFaceScanReady() {
        viewModel.prepareFaceLiveness()
    }

    override fun onFaceScanSuccess() {
        // With no stored session the presenter receives an empty string rather than null.
        viewModel.matchBiometric(sessionId.orEmpty())
    }

    override fun onNoInternetFullScreen() {
        navController.navigate(RegisterNavIds.navNoInternetFullScreen)
    }

    override fun onRetryClicked() {
        // Only the controller is asked to start; preparing a session is left to the presenter once
        // onFaceScanReady reports back.
        flowController?.init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("KEY_SESSION_ID", sessionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // These keys match the bundle that showUpgradeAccountErrorRetryScreen builds, so arguments
        // written there are read back here.
        bindRetryContent(
            arguments?.getString("code"),
            arguments?.getString("title"),
            arguments?.getString("message")
        )
    }

    override fun openContactCallCenter() {
        navController.navigate(RegisterNavIds.navContactCallCenter)
    }

    override fun openCreatePin6(tmnId: String) {
        activity?.let { activity ->
            val intent = RegisterCreatePin6Activity.createIntent(activity, tmnId)
            // FORWARD_RESULT hands this activity's result target to the PIN activity, and
            // finishing the host right after removes it from the back stack, so the PIN screen
            // replies to whoever started registration.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun openRetryGuide(
        code: String?,
        title: String?,
        message: String?
    ) {
        bindRetryContent(code, title, message)
    }

    override fun openVerifyPin6(tmnId: String) {
        // A detached fragment has no activity, and then nothing is started.
        val activity = activity ?: return
        val intent = RegisterValidatePin6Activity.createIntent(activity, tmnId)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun showBiometricMatchingProgress() {
        binding?.layoutBiometricMatchingLoading?.layoutLoading?.visibility = View.VISIBLE
    }

    override fun showConsentContentWebView(url: String) {
    }

    override fun showProgress() {
        binding?.layoutProgress?.visibility = View.VISIBLE
    }

    override fun showRedirectToScanFrontCardDialog() {
        val dialog = AlertErrorDialog.newInstance(
            AlertErrorDialog.defaultIcon(),
            getString(RegisterStrings.redirectScanFrontCardTitle),
            getString(RegisterStrings.redirectScanFrontCardMessage),
            "",
            getString(RegisterStrings.redirectScanFrontCardButton),
            false,
            object : AlertErrorDialog.ActionListener() {
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismiss()
                }
                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismiss()
                    // The flag is set on the host's shared registration data before navigating;
                    // with no registration data the flag is skipped but navigation still happens.
                    getRegistrationData()?.redirectToScanFrontCard = true
                    navController.navigate(RegisterNavIds.navScanFrontCard)
                }
            }
        )
        dialog.show(
            parentFragmentManager,
            "Alert Error Dialog"
        )
    }

    override fun showUpgradeAccountErrorRetryScreen(
        code: String?,
        title: String?,
        message: String?
    ) {
        // Null texts become empty strings in the arguments.
        navController.navigate(
            RegisterNavIds.navUpgradeAccountErrorRetry,
            BundleUtils.bundleOf(
                "code" to code.orEmpty(),
                "title" to title.orEmpty(),
                "message" to message.orEmpty()
            )
        )
    }

    override fun startFaceLiveness(session: FaceLivenessSession) {
        // The id is stored before the controller starts, so it is in place for onFaceScanSuccess.
        sessionId = session.sessionId
        flowController?.start(session)
    }

    companion object {
        const val ERR_FACE_SHARPNESS = ""
        const val ERR_FACE_BRIGHTNESS = ""
        const val ERR_FACE_OCCLUDED = ""
        const val ERR_FACE_SUNGLASS = ""
    }

    fun bindRetryContent(code: String?, title: String?, message: String?) {
        // The close button is hidden on every bind, whichever branch follows.
        hideCloseButton()

        val errorTitle = StringUtils.orDefault(title, getString(RegisterStrings.faceErrorDefaultTitle))
        val errorDescription = StringUtils.orDefault(message, getString(RegisterStrings.faceErrorDefaultMessage))

        // Known face error codes show their own image with the given texts; any other code shows the generic screen
        when (code) {
            "" -> with (binding) {
                // All branches write through the nullable binding, so a call made while the view
                // is absent changes nothing.
                this?.imageFaceError?.setImageResource(RegisterDrawables.faceErrorFirstImage)
                this?.textTitle?.text = errorTitle
                this?.textMessage?.text = errorDescription
                this?.layoutDefaultRetry?.visibility = View.GONE
            }
            "" -> with (binding) {
                this?.imageFaceError?.setImageResource(RegisterDrawables.faceErrorSecondImage)
                this?.textTitle?.text = errorTitle
                this?.textMessage?.text = errorDescription
                this?.layoutDefaultRetry?.visibility = View.GONE
            }
            "" -> with (binding) {
                this?.imageFaceError?.setImageResource(RegisterDrawables.faceErrorThirdImage)
                this?.textTitle?.text = errorTitle
                this?.textMessage?.text = errorDescription
                this?.layoutDefaultRetry?.visibility = View.GONE
            }
            "" -> with (binding) {
                this?.imageFaceError?.setImageResource(RegisterDrawables.faceErrorFourthImage)
                this?.textTitle?.text = errorTitle
                this?.textMessage?.text = errorDescription
                this?.layoutDefaultRetry?.visibility = View.GONE
            }
            else -> with (binding) {
                // This branch ignores the given title and message and uses fixed retry texts, and
                // it alone shows the default retry layout.
                this?.imageFaceError?.setImageResource(RegisterDrawables.biometricRetryDefaultImage)
                this?.textTitle?.text = getString(RegisterStrings.biometricRetryTitle)
                this?.textMessage?.text = getString(RegisterStrings.biometricRetryMessage)
                this?.layoutDefaultRetry?.visibility = View.VISIBLE
            }
        }
    }

}
