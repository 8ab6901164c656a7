/*
 * Drives the front ID card OCR step of registration by answering scan results and moving to the
 * next screen. It builds the OCR, analyze and detect clients for its base class. Each result is
 * turned into an OcrFrontResponse by authError and checked in a fixed order, and the outcome is
 * passed back through the lazily made presenter's view. Scan progress, the failure count and the
 * mapped response all live in the host RegistrationActivity's registrationData, so the fragment
 * keeps no scan state of its own.
 */
package th.co.dorbetor.sdk.register.ocr.front

import androidx.navigation.fragment.findNavController
import app.authflow.TmnAuthFlow
import sdk.connect.ui.login.presenter.AccountStatus
import k.c.c.e.o.GrantCredentialsPermissionActivity
import liveness.core.common.entity.ocr.OcrApi
import liveness.core.common.entity.ocr.OcrError
import liveness.core.common.entity.ocr.OcrFrontResponse
import liveness.core.common.entity.ocr.OcrFrontResponseMapper
import liveness.core.common.entity.ocr.OcrInfo
import liveness.core.common.entity.ocr.OcrResponse
import liveness.core.common.entity.ocr.OkHttpClientFactory
import liveness.core.common.entity.ocr.RegistrationActivity
import liveness.core.common.entity.ocr.RegistrationData
import liveness.core.common.entity.ocr.ScanFrontCardContract
import liveness.core.common.entity.ocr.ScanFrontCardPresenter
import resources.NavigationIds
import resources.StringIds
import androidx.core.os.bundleOf

class ScanFrontCardLightWeightOcrFragment : 
    BaseLightWeightOcrFragment(),
ScanFrontCardContract.View {

    /**
     * Held as a Lazy, so the presenter is only built on the first call to getCanceledException().
     */
    private val canceledError = lazy { ScanFrontCardPresenter(this) }

    /**
     * Gives the analyze base URL and the attemptAnalyze value shared by the analyze and detect
     * clients.
     */
    private val apiConfig = GrantCredentialsPermissionActivity(encodedAesKey)

    /**
     * Maps a raw OcrResponse to an OcrFrontResponse in onOcrSuccess.
     */
    private val authError by lazy {
        OcrFrontResponseMapper()
    }

    private fun getCanceledException(): ScanFrontCardPresenter = canceledError.value

    private fun showScanFrontCardError() {
        findNavController().navigate(NavigationIds.actionScanFrontCardError)
    }

    /**
     * Navigates to the scan front card error screen only after the user closes the dialog.
     */
    private fun showDialogWithOcrScanFailed3Times(title: String?, message: String?) {
        showCommonDialog(title, message) {
            showScanFrontCardError()
        }
    }

    // Number of failed OCR scans stored in the host activity's registration data.
    private fun getRetryAttempt(): Int {
        // Returns 0 when the fragment has no RegistrationActivity host or it has no registration
        // data.
        return (activity as? RegistrationActivity)?.registrationData?.ocrErrorCount ?: 0
    }

    /**
     * The front card OCR call goes to the auth flow server, while analyze and detect use
     * apiConfig.analyze.
     */
    override fun createOcrClient(): OcrApi.Client {
        return OcrApi.Client(
            TmnAuthFlow.serverUrl,
            "/oauth2/sdk/ocr/front",
            OkHttpClientFactory.createOcrClient()
        )
    }

    override fun createAnalyzeClient(): OcrApi.Client {
        return OcrApi.Client(
            apiConfig.analyze,
            "/analyze",
            OkHttpClientFactory.createAnalyzeClient(apiConfig.attemptAnalyze)
        )

    }

    override fun createDetectClient(): OcrApi.Client {
        return OcrApi.Client(
            apiConfig.analyze,
            "/detect",
            OkHttpClientFactory.createDetectClient(apiConfig.attemptAnalyze)
        )
    }

    override fun onOcrError(error: OcrError?) {
        val presenter = getCanceledException()
        val retryAttempt = getRetryAttempt()
        // The failure count is bumped before any branch, so the XRC-4149 case also counts as a
        // failure.
        presenter.view?.getRegistrationData()?.ocrErrorCount = retryAttempt + 1
        val errorCode: String? = error?.errorCode
        // This error code still marks the front card OCR as completed.
        if (errorCode.equals("XRC-4149")) {
            getRegistrationData()?.isOcrFrontCompleted = true
            super.onOcrError(error)
            return
        }
        // Falls back to an empty string, which matches neither listed status, so base handling is
        // used.
        val accountStatus = (activity as? RegistrationActivity)?.registrationData?.accountStatus ?: ""
        // After three failed scans, these account statuses get the scan failed dialog.
        if (getRetryAttempt() >= 3) {
            if (accountStatus != AccountStatus.NON_EXIST.value &&
                accountStatus != AccountStatus.CLOSED_LOOP_THAI_ID.value
            ) {
                super.onOcrError(error)
                return
            }
            showDialogWithOcrScanFailed3Times(error?.title, error?.message)
            return
        }
        super.onOcrError(error)
    }

    override fun onOcrSuccess(ocrResponse: OcrResponse) {
        (activity as? RegistrationActivity)?.registrationData?.isOcrFrontCompleted = true
        val presenter = getCanceledException()
        val ocrFrontResponse = authError.map(ocrResponse)
        // A null isChipCard is not false, so such a response skips this check even when no card is
        // detected.
        if (ocrFrontResponse.isChipCard == false &&
            ocrFrontResponse.cardDetection?.isCardDetected != true
        ) {
            presenter.view?.showImageNotFoundDialog()
            return
        }
        // Runs before anything is saved, so a blocked biometric flow stores no response.
        if (presenter.view?.getBiometricFlowStatus() == true &&
            ocrFrontResponse.isBiometricAllowed != true
        ) {
            presenter.view?.showRegisterBiometricLimitPage()
            return
        }
        // Saved before the chip check so both the chip path and the personal info path find the
        // data.
        presenter.view?.saveRegistrationData(ocrFrontResponse)
        presenter.view?.saveFrontCardScanned(true)
        if (ocrFrontResponse.isChipCard == true) {
            presenter.view?.showDipChipConsent()
            return
        }
        // With no OCR info or no view, the flow ends with the default alert dialog.
        val ocrInfo = ocrFrontResponse.ocrInfo
        if (ocrInfo != null) {
            val view = presenter.view
            if (view != null) {
                view.showPersonalInfo(ocrInfo)
                return
            }
        }
        presenter.view?.showDefaultAlertDialog(null, null)
    }

    /**
     * Left empty, so presenter progress calls have no visible effect here.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showRegisterBiometricLimitPage() {
        findNavController().navigate(NavigationIds.actionRegisterBiometricLimit)
    }

    override fun showImageNotFoundDialog() {
        this.showDialogWithBackToOrigin(
            getString(StringIds.imageNotFoundTitle),
            getString(StringIds.imageNotFoundMessage)
        )
    }

    override fun showDipChipConsent() {
        // Navigates to the DipChip consent screen with this fixed title.
        val bundle = bundleOf("title" to "DipChip Consent")
        findNavController().navigate(NavigationIds.actionDipChipConsent, bundle)
    }


    override fun saveRegistrationData(ocrFrontResponse: OcrFrontResponse) {
        (activity as? RegistrationActivity)?.registrationData?.saveOcrFrontResponse(ocrFrontResponse)
    }

    override fun showPersonalInfo(ocrInfo: OcrInfo) {
        // Passes the OCR info under the ARGS_OCR_INFO key for the personal info screen.
        val bundle = bundleOf("ARGS_OCR_INFO" to ocrInfo)
        findNavController().navigate(NavigationIds.actionPersonalInfo, bundle)
    }

    override fun showDefaultAlertDialog(title: Int, message: Int) {
        showDialogWithBackToOrigin(
            getString(title),
            getString(message)
        )

    }

    /**
     * The flag goes through RegistrationData.markFrontCardScanned, and nothing happens without a
     * RegistrationActivity host.
     */
    override fun saveFrontCardScanned(frontCardScanned: Boolean) {
        (activity as? RegistrationActivity)?.registrationData?.let {
            RegistrationData.markFrontCardScanned(it)
        }
    }

    override fun getRegistrationData(): RegistrationData? {
        return (activity as? RegistrationActivity)?.registrationData
    }

    /**
     * Returns false when there is no registration data.
     */
    override fun getBiometricFlowStatus(): Boolean = getRegistrationData()?.isBiometricFlow ?: false


}
