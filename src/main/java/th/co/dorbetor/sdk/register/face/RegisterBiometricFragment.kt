/*
 * Runs the biometric step of registration. It shows a consent block, starts a face liveness scan,
 * and performs the screens, dialogs and navigation that the Screen contract methods ask for. A
 * RegisterBiometricPresenter is attached to this fragment when the fragment is built. Consent
 * clicks and face scan callbacks are forwarded to it, and it is cleared in onDestroyView. Each
 * consent text comes from the remote config when present and otherwise from a string resource. The
 * liveness session id is stored in startFaceLiveness, kept across saved instance state, and passed
 * to the presenter when the scan succeeds.
 */
package th.co.dorbetor.sdk.register.face

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import bundle.BundleMapper
import kyc.core.common.engine.face.AlertErrorDialog
import kyc.core.common.engine.face.AlertErrorDialogListener
import kyc.core.common.engine.face.ClickExtensions
import kyc.core.common.engine.face.ClickableTextHelper
import kyc.core.common.engine.face.FaceScanListener
import kyc.core.common.engine.face.FaceScanner
import kyc.core.common.engine.face.LivenessSession
import kyc.core.common.engine.face.RegisterBiometricContract
import kyc.core.common.engine.face.RegisterBiometricPresenter
import kyc.core.common.engine.face.RegisterConfigProvider
import kyc.core.common.engine.face.RegisterFlowActivity
import kyc.core.common.engine.face.RegistrationData
import kyc.core.common.engine.face.StringDefaults
import app.resources3.ResourceIds2
import app.resources3.ResourceIds3
import th.co.dorbetor.sdk.internal.register_ui.pages.face.RegisterBiometricUiFragment
import th.co.dorbetor.sdk.register.pin6.create.RegisterCreatePin6Activity
import th.co.dorbetor.sdk.register.pin6.validate.RegisterValidatePin6Activity

class RegisterBiometricFragment :
    RegisterBiometricUiFragment(), RegisterBiometricContract.Screen, FaceScanListener {
    /**
     * Created and attached once per fragment instance, at construction, before any lifecycle
     * callback runs.
     */
    private val lifecycleHelper = RegisterBiometricPresenter().also { it.attachView(this) }

    companion object {
        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
    }

    /**
     * Stays null until onCreate, so the safe calls on it do nothing if a scan callback arrives
     * earlier.
     */
    private var faceScanner: FaceScanner? = null

    /**
     * Holds the id of the liveness session in progress, so onFaceScanSuccess can report it even
     * after the fragment is recreated.
     */
    private var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        faceScanner =
            FaceScanner
                .create(childFragmentManager)
        // Only a recreated fragment restores the id; on first creation it stays null until
        // startFaceLiveness sets it.
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getString(KEY_SESSION_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupConsentView()
    }

    /**
     * consent texts, taken from the remote config when present
     */
    private fun setupConsentView() {
        // The config or its consent part may be null, and then every text below falls back to its
        // string resource.
        val consentContent = RegisterConfigProvider.getConfig()?.consentContent
        // The clickable description is set up only while a context is attached, but the title and
        // decline text below are set either way.
        context?.let { context ->
            binding?.consentContainer?.visibility = View.VISIBLE
            binding?.consentText?.let { consentText ->
                val linkText =
                    StringDefaults.orDefault(
                        consentContent?.linkText,
                        getString(ResourceIds3.tmn_sdk_consent_link),
                    )
                var description = getString(ResourceIds3.tmn_sdk_consent_description)
                // The resource description is kept unless the config supplies a non-blank format.
                if (!consentContent?.descriptionFormat.isNullOrBlank()) {
                    // the configured text uses "%@" as its placeholder
                    val format = consentContent?.descriptionFormat?.replace("%@", "%s") ?: ""
                    description = String.format(format, linkText)
                }
                // The link text inside the description becomes tappable, and a tap is reported to
                // the presenter rather than handled here.
                ClickableTextHelper.setClickableText(consentText, context, description, linkText) {
                    lifecycleHelper.onConsentClicked()
                }
            }
        }
        binding?.consentTitle?.let { consentTitle ->
            consentTitle.text =
                StringDefaults.orDefault(
                    consentContent?.title,
                    getString(ResourceIds3.tmn_sdk_consent_title),
                )
        }
        binding?.consentDeclineText?.let { declineText ->
            declineText.visibility = View.VISIBLE
            declineText.text =
                StringDefaults.orDefault(
                    consentContent?.declineText,
                    getString(ResourceIds3.tmn_sdk_consent_decline),
                )
            // The decline text opens a confirmation dialog through the safe click wrapper.
            ClickExtensions.setOnSafeClickListener(declineText) {
                showConsentDeclineDialog()
            }
        }
    }

    /**
     * Builds the decline dialog with the same config-or-resource fallback as the consent view.
     * Both listener callbacks are empty, so this fragment takes no action on either button.
     */
    private fun showConsentDeclineDialog() {
        val consentContent = RegisterConfigProvider.getConfig()?.consentContent
        val iconRes = AlertErrorDialog.defaultIconRes()
        val title =
            StringDefaults.orDefault(
                consentContent?.declineTitle,
                getString(ResourceIds3.tmn_sdk_consent_decline_title),
            )
        val message =
            StringDefaults.orDefault(
                consentContent?.declineMessage,
                getString(ResourceIds3.tmn_sdk_consent_decline_message),
            )
        val dialog =
            AlertErrorDialog.newInstance(
                iconRes,
                title,
                message,
                "",
                StringDefaults.orDefault(
                    consentContent?.declineActionText,
                    getString(ResourceIds3.tmn_sdk_consent_decline_action),
                ),
                false,
                object : AlertErrorDialogListener {
                    override fun onPositive(dialog: DialogFragment) {
                    }

                    override fun onNegative(dialog: DialogFragment) {
                    }
                },
            )

        dialog.show(parentFragmentManager, "Alert Error Dialog")
    }

    /**
     * This only prepares the scanner; the liveness check starts later, when startFaceLiveness
     * receives a session.
     */
    override fun onScanFaceClicked() {
        faceScanner?.init()
    }

    /**
     * loading view
     */
    override fun showProgress() {
        binding?.progressContainer?.visibility = View.VISIBLE
    }

    /**
     * Hides both the inner loading view and its container. showProgress and
     * showBiometricMatchingProgress each turn on only one of the two.
     */
    override fun hideProgress() {
        binding?.loadingBinding?.loadingView?.visibility = View.GONE
        binding?.progressContainer?.visibility = View.GONE
    }

    /**
     * matching biometric
     */
    override fun showBiometricMatchingProgress() {
        binding?.loadingBinding?.loadingView?.visibility = View.VISIBLE
    }

    /** retry guide */
    override fun openRetryGuide(code: String?, title: String?, message: String?) {
        // Null code, title and message are passed as empty strings under the keys "code", "title"
        // and "message", the same as in showUpgradeAccountErrorRetryScreen.
        navController.navigate(
            ResourceIds2.action_registerBiometricFragment_to_registerRetryGuideFragment,
            BundleMapper.bundleOf(
                "code" to (code ?: ""),
                "title" to (title ?: ""),
                "message" to (message ?: ""),
            ),
        )
    }

    override fun openCreatePin6(tmnId: String) {
        activity?.let { activity ->
            activity.startActivity(
                RegisterCreatePin6Activity.createIntent(
                    context = activity,
                    tmnId = tmnId,
                ).apply {
                    // With FORWARD_RESULT, the PIN activity returns its result to whoever awaits
                    // this activity's result. That lets the host be finished right after.
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                },
            )
            activity.finish()
        }
    }

    override fun openVerifyPin6(tmnId: String) {
        activity?.let { activity ->
            activity.startActivity(
                RegisterValidatePin6Activity.createIntent(
                    context = activity,
                    tmnId = tmnId,
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                },
            )
            activity.finish()
        }
    }

    override fun openContactCallCenter() {
        navController.navigate(ResourceIds2.action_registerBiometricFragment_to_registerContactCallCenterFragment)
    }

    override fun onAccountLocked() {
        navController.navigate(ResourceIds2.action_registerBiometricFragment_to_registerAccountLockFragment)
    }

    /**
     * The id may be null here if no liveness session has started yet.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SESSION_ID, sessionId)
    }

    /** biometric SDK */

    override fun getRegistrationData(): RegistrationData? {
        // Copied into a local so the type check below can smart-cast it. Any host other than
        // RegisterFlowActivity yields null.
        val activity = activity
        return if (activity is RegisterFlowActivity) {
            activity.getRegistrationData()
        } else {
            null
        }
    }

    override fun onFaceScanReady() {
        lifecycleHelper.onFaceScanReady()
    }

    override fun onFaceScanSuccess() {
        // If no session was ever started or restored, an empty id is sent.
        lifecycleHelper.onFaceScanSuccess(this.sessionId.orEmpty())
    }

    /**
     * A cancelled scan is ignored, leaving the user on this screen.
     */
    override fun onFaceScanCancel() {
    }

    override fun onNoInternetFullScreen() {
        navController.navigate(ResourceIds2.action_registerBiometricFragment_to_registerNoInternetFragment)
    }

    override fun showConsentContentWebView(url: String) {
        context?.let { context ->
            startWebView(context = context, url, getString(ResourceIds3.tmn_sdk_consent))
        }
    }

    override fun showUpgradeAccountErrorRetryScreen(
        code: String?,
        title: String?,
        message: String?,
    ) {
        navController.navigate(
            ResourceIds2.action_registerBiometricFragment_to_registerFailGuideFragment,
            BundleMapper.bundleOf(
                "code" to (code ?: ""),
                "title" to (title ?: ""),
                "message" to (message ?: ""),
            ),
        )
    }

    override fun startFaceLiveness(session: LivenessSession) {
        // Stored before the scan starts so the success callback can send the same id.
        this.sessionId = session.sessionId
        faceScanner?.start(session)
    }

    override fun showRedirectToScanFrontCardDialog() {
        val iconRes = AlertErrorDialog.defaultIconRes()
        val dialog =
            AlertErrorDialog.newInstance(
                iconRes,
                getString(ResourceIds3.tmn_sdk_title_try_again),
                getString(ResourceIds3.tmn_sdk_error_face_duplication),
                "",
                getString(ResourceIds3.tmn_sdk_action_ok),
                false,
                object : AlertErrorDialogListener {
                    override fun onPositive(dialog: DialogFragment) {
                        // go back and scan the front of the card again
                        getRegistrationData()?.isRescanFrontCard = true
                        navController.navigate(
                            ResourceIds2.action_registerBiometricFragment_to_registerScanFrontCardFragment,
                        )
                    }

                    override fun onNegative(dialog: DialogFragment) {
                    }
                },
            )

        dialog.show(parentFragmentManager, "Alert Error Dialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down, so the presenter stops reaching views that no longer
        // exist.
        lifecycleHelper.clear()
    }
}
