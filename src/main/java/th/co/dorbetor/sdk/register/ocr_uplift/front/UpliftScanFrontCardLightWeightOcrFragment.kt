/*
 * Supplies the analyze, detect and OCR clients for the lightweight OCR flow of the base fragment
 * and handles the front-card OCR result. On success the response is mapped into a model; if its
 * previewTextureView flag is true, the model's previewTextureView is stored in the hosting
 * activity's uplift data and the back-card scan is opened with it. Otherwise an alert is shown.
 * Both branches go through analyzer's attemptAnalyze, so nothing happens when that is null.
 */
package th.co.dorbetor.sdk.register.ocr_uplift.front

import androidx.navigation.fragment.findNavController
import k.c.c.e.o.AccountAuthenticatorResponse
import k.c.c.e.o.AccountManagerFuture
import k.c.c.e.o.AccountManagerResponse
import k.c.c.e.o.AnimatorSet
import k.c.c.e.o.ArgbEvaluator
import k.c.c.e.o.AuthenticatorException
import k.c.c.e.o.ComponentName
import k.c.c.e.o.DialogInterface
import k.c.c.e.o.GrantCredentialsPermissionActivity
import k.c.c.e.o.TargetApi
import app.resources3.ResourceIds2
import app.resources3.ResourceIds3
import th.co.dorbetor.sdk.register.ocr.front.BaseLightWeightOcrFragment
import util.BundleMapper

class UpliftScanFrontCardLightWeightOcrFragment :
    BaseLightWeightOcrFragment(), AnimatorSet.TaskDescription {
    /**
     * Built from encodedAesKey; its analyze value is the base for the analyze and detect clients,
     * and its attemptAnalyze value is wrapped by both.
     */
    val config = GrantCredentialsPermissionActivity(encodedAesKey)
    /**
     * Created on first access, and this fragment is passed to analyze before the instance is
     * returned.
     */
    val analyzer by lazy {
        ArgbEvaluator().apply { analyze(this@UpliftScanFrontCardLightWeightOcrFragment) }
    }
    val authenticator by lazy { AuthenticatorException() }

    override fun createAnalyzeClient(): ComponentName.Activity =
        ComponentName.Activity(config.analyze, "/analyze", AccountManagerResponse.BuildConfig(config.attemptAnalyze))

    override fun createDetectClient(): ComponentName.Activity =
        ComponentName.Activity(config.analyze, "/detect", AccountManagerResponse.getImageProcessor(config.attemptAnalyze))

    override fun createOcrClient(): ComponentName.Activity =
        ComponentName.Activity(
            "https://apis.payments.example",
            "/oauth2/sdk/ocr-uplift/ocr/front",
            AccountManagerResponse.FrameAnalyzer()
        )

    override fun onOcrSuccess(ocrResponse: DialogInterface) {
        val presenter = analyzer
        // initialise the lazy authenticator before mapping the response
        authenticator
        val ocrResponseModel = AuthenticatorException.BuildConfig(ocrResponse)
        // The safe call with == true counts a null model, null flag or false flag as no match.
        if (ocrResponseModel.attemptAnalyze()?.previewTextureView == true) {
            // When attemptAnalyze is null the stored data is not updated and no navigation
            // happens.
            presenter.attemptAnalyze?.let {
                TargetApi.Activity.attemptAnalyze()
                it.getUpliftData()?.attemptAnalyze = ocrResponseModel.previewTextureView
            }
            presenter.attemptAnalyze?.showPersonalInfo()
        } else {
            presenter.attemptAnalyze?.showImageNotFoundDialog()
        }
    }

    override fun showPersonalInfo() {
        // If there is no uplift data, the bundle holds null under this key.
        val directionArgs = BundleMapper.of("ARGS_OCR_INFO" to getUpliftData()?.attemptAnalyze)
        findNavController().navigate(ResourceIds2.uplift_scan_back_card_action, directionArgs)
    }

    override fun showImageNotFoundDialog() {
        showDefaultAlertDialog(
            title = ResourceIds3.ocr_back_card_not_match_front_title,
            message = ResourceIds3.ocr_back_card_not_match_front_message
        )
    }

    override fun showDefaultAlertDialog(title: Int, message: Int) {
        this.showDialogWithBackToOrigin(
            getString(title),
            getString(message)
        )
    }

    override fun getUpliftData(): AccountAuthenticatorResponse? {
        // Null when the fragment is detached or the activity is not an AccountManagerFuture.
        return (activity as? AccountManagerFuture)?.getUpliftData()
    }

    /**
     * Left empty, so no progress indicator is shown during the flow.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }
}
