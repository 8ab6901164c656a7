/*
 * Shows a retry screen after a failed biometric step and lets the user run another face-liveness
 * scan. Fragment arguments choose the image and text. A retry click restarts the
 * FaceLivenessHelper. Its FaceScan.Listener callbacks hand off to keyframes, passing the consent
 * flag and the stored session id. The UpliftBiometricRetryView callbacks then show progress, track
 * results, navigate, or finish the host activity. The session id is the only state that survives
 * recreation, through the saved instance state.
 */
package th.co.dorbetor.sdk.register.upliftbiometric

import android.app.Activity
import android.os.Bundle
import android.view.View
import bundles.BundleFactory
import kit.core.common.engine.base.BaseBindingFragment
import kit.core.common.engine.base.BiometricTracker
import kit.core.common.engine.base.ErrorData
import kit.core.common.engine.base.FaceLivenessHelper
import kit.core.common.engine.base.FaceLivenessSession
import kit.core.common.engine.base.FaceScan
import kit.core.common.engine.base.RegisterDataHolder
import kit.core.common.engine.base.TextDefaults
import kit.core.common.engine.base.TrackingInfo
import kit.core.common.engine.base.UpliftBiometricRetryPresenter
import kit.core.common.engine.base.UpliftBiometricRetryView
import kit.core.common.engine.base.UpliftDataProvider
import res.DrawableIds
import res.NavigationIds
import res.StringIds
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentRegisterBiometricRetryBinding
import th.co.dorbetor.sdk.register.additional.RegisterAdditionalInfoActivity
import th.co.dorbetor.sdk.register.edd.EDDInfoActivity
import th.co.dorbetor.sdk.register.error.RegisterBiometricWaitingActivity

/**
 * Acts both as the view driven by keyframes and as the listener for face-scan events, so presenter
 * results and scan events both land in this one class.
 */
class UpliftBiometricRetryFragment : BaseBindingFragment<ThCoTmnSdkFragmentRegisterBiometricRetryBinding>(),
    UpliftBiometricRetryView, FaceScan.Listener {

    private val lazyDefaultText = lazy { "" }
    /**
     * Set in onCreate from the child fragment manager, so it is null before then and every call
     * through ?. is skipped.
     */
    private var presenter: FaceLivenessHelper? = null
    /**
     * Null until startFaceLiveness stores a session. It is restored in onCreate and then handed to
     * verifyFace after a successful scan.
     */
    private var sessionId: String? = null

    /**
     * Recomputed on every read. It is false when the activity is not an UpliftDataProvider, when
     * upliftData is null, or when isConsent is anything but true.
     */
    private val hasUpliftData: Boolean
        get() = (activity as? UpliftDataProvider)?.upliftData?.isConsent == true
    /**
     * Attached in init, before any view exists, so view callbacks may arrive while binding is
     * null; the ?. chains then skip the UI updates.
     */
    private val keyframes: UpliftBiometricRetryPresenter = UpliftBiometricRetryPresenter()

    init {
        keyframes.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = FaceLivenessHelper.obtain(childFragmentManager)
        // Brings back the session of a scan started before recreation, so verifyFace still
        // receives it.
        sessionId = savedInstanceState?.getString(KEY_SESSION_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves null when no session has started yet; getString then reads null back in onCreate.
        outState.putString(KEY_SESSION_ID, sessionId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onViewCreated, so keyframes is detached for as long as the
        // fragment has no view.
        keyframes.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView detaches the presenter, so a view recreated from the back stack attaches it again.
        keyframes.attachView(this)
        // A missing arguments bundle gives a null code, which matches no literal and takes the
        // general else branch.
        showRetryContent(arguments?.getString(KEY_CODE), arguments?.getString(KEY_TITLE), arguments?.getString(KEY_MESSAGE))
    }

    override fun onAccountLocked() {
        navController.navigate(NavigationIds.actionAccountLocked)
    }

    override fun onNoInternetFullScreen() {
        navController.navigate(NavigationIds.actionNoInternet)
    }

    override fun onRetryClicked() {
        // Restarts the helper. The scan then continues through onFaceScanReady, onFaceScanSuccess
        // or onFaceScanCancel.
        presenter?.init()
    }

    override fun onFaceScanCancel() {
        navController.navigate(NavigationIds.actionFaceScanCancel)
    }

    override fun onResultSuccess() {
        activity?.apply {
            // Reports success to whichever activity started the host, then closes it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun gotoWaitingBiometricPage() {
        RegisterBiometricWaitingActivity.start(activity)
        // The host is finished after starting the waiting screen, so back navigation does not
        // return here.
        activity?.finish()
    }

    override fun onFaceScanSuccess() {
        keyframes.verifyFace(hasUpliftData, sessionId)
    }

    override fun onBiometricSuccess() {
        activity?.let {
            // With no register data held, the activity still finishes but no additional-info
            // screen is started.
            RegisterDataHolder.getRegisterData()?.let { info ->
                RegisterAdditionalInfoActivity.start(it, info, flow = "uplift")
            }
            it.finish()
        }
    }

    override fun openRetryGuide(code: String?, title: String?, message: String?) {
        showRetryContent(code, title, message)
    }

    override fun showBiometricMatchingProgress() {
        binding?.biometricMatchingLoading?.loadingView?.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding?.progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // Hides both indicators, so one call clears whichever of the two show methods ran.
        binding?.biometricMatchingLoading?.loadingView?.visibility = View.GONE
        binding?.progressView?.visibility = View.GONE
    }

    override fun showConsentContentWebView(url: String) {
        // Intentionally empty.
    }

    override fun openEddPage() {
        EDDInfoActivity.start(activity)
        activity?.finish()
    }

    override fun startFaceLiveness(session: FaceLivenessSession) {
        // Stored before the scan starts so that onSaveInstanceState and onFaceScanSuccess see the
        // current session.
        sessionId = session.sessionId()
        presenter?.start(session)
    }

    override fun onFaceScanReady() {
        keyframes.prepareFaceScan(hasUpliftData)
    }

    override fun gotoRefreshProfileRetryPage(data: ErrorData?) {
        // The error data travels under the "error_data" key and may be null.
        navController.navigate(NavigationIds.actionRefreshProfileRetry, BundleFactory.bundleOf(
            "error_data" to data
        ))
    }

    override fun trackBiometricFaceComplete() {
        // An absent tracking id is sent as an empty string, not skipped.
        BiometricTracker().trackFaceComplete(TrackingInfo.getTrackingId() ?: "", lazyDefaultText.value)
    }

    override fun trackBiometricFaceFail(status: String) {
        BiometricTracker().trackFaceFail(TrackingInfo.getTrackingId() ?: "", status, lazyDefaultText.value)
    }

    private fun showRetryContent(code: String?, title: String?, message: String?) {
        // Both the title and the message get a localized default, which TextDefaults.orDefault
        // applies in place of the given value.
        hideCloseButton()
        val defaultTitle = getString(StringIds.retryDefaultTitle)
        val retryTitle = TextDefaults.orDefault(title, defaultTitle)
        val defaultDescription = getString(StringIds.retryDefaultMessage)
        val retryMessage = TextDefaults.orDefault(message, defaultDescription)
        // The code picks the image. The matched branches show the resolved title and message and
        // hide generalActionView; the else branch shows it instead.
        when (code) {
            "" -> binding?.apply {
                retryImage?.setImageResource(DrawableIds.retryImageFirst)
                titleText?.text = retryTitle
                messageText?.text = retryMessage
                generalActionView?.visibility = View.GONE
            }
            "" -> binding?.apply {
                retryImage?.setImageResource(DrawableIds.retryImageSecond)
                titleText?.text = retryTitle
                messageText?.text = retryMessage
                generalActionView?.visibility = View.GONE
            }
            "" -> binding?.apply {
                retryImage?.setImageResource(DrawableIds.retryImageThird)
                titleText?.text = retryTitle
                messageText?.text = retryMessage
                generalActionView?.visibility = View.GONE
            }
            "" -> binding?.apply {
                retryImage?.setImageResource(DrawableIds.retryImageFourth)
                titleText?.text = retryTitle
                messageText?.text = retryMessage
                generalActionView?.visibility = View.GONE
            }
            // Unrecognised code: general content, ignoring the given title and message
            else -> binding?.apply {
                retryImage?.setImageResource(DrawableIds.retryImageGeneral)
                titleText?.text = getString(StringIds.retryGeneralTitle)
                messageText?.text = getString(StringIds.retryGeneralMessage)
                generalActionView?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Key for sessionId in the saved-state bundle; the other three keys are read from the
         * fragment arguments.
         */
        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
        private const val KEY_CODE = "code"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
    }
}
