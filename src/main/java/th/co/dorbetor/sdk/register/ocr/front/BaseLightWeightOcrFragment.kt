package th.co.dorbetor.sdk.register.ocr.front

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import liveness.core.common.entity.ocr.OcrApi
import liveness.core.common.entity.ocr.OcrError
import liveness.core.common.entity.ocr.OcrResponse
import res.Strings
import sdk.common.core.extensions.ui.StringDefaults
import sdk.core.common.ui.base.DefaultAlertDialog
import sdk.core.common.register.ui.PreviewHolderStore

/**
 * Camera page of the light-weight OCR: a captured card image goes to the OCR endpoint of
 * [createOcrClient]; its reply comes back through [onOcrSuccess] or [onOcrError]. The image
 * processor key [encodedAesKey] of the analyze and detect clients is hidden and stays empty.
 */
abstract class BaseLightWeightOcrFragment : Fragment() {

    protected val encodedAesKey: String = ""

    abstract fun createOcrClient(): OcrApi.Client

    abstract fun createAnalyzeClient(): OcrApi.Client

    abstract fun createDetectClient(): OcrApi.Client

    abstract fun onOcrSuccess(ocrResponse: OcrResponse)

    abstract fun showProgress()

    abstract fun hideProgress()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Sends a captured card image (JPEG) from the camera to the OCR endpoint. */
    fun onCardImageCaptured(image: ByteArray) {
        PreviewHolderStore.keep(image)
        showProgress()
        createOcrClient().send(image) { response, error ->
            if (!isAdded) return@send
            hideProgress()
            if (response != null) onOcrSuccess(response) else onOcrError(error)
        }
    }

    open fun onOcrError(error: OcrError? = null) {
        showDefaultAlertDialog(error?.title, error?.message)
    }

    fun showDefaultAlertDialog(title: String?, message: String?) {
        showCommonDialog(title, message) {}
    }

    fun showCommonDialog(title: String?, message: String?, onDismiss: () -> Unit) {
        DefaultAlertDialog.newInstance(
            DefaultAlertDialog.defaultImage(),
            StringDefaults.orDefault(title, getString(Strings.defaultErrorTitle)),
            StringDefaults.orDefault(message, getString(Strings.defaultErrorMessage)),
            "",
            getString(android.R.string.ok),
            false,
        ) { _, _ -> onDismiss() }.show(childFragmentManager, "Common Dialog")
    }

    /** Shows the message; its button leaves the flow back to where it was started. */
    fun showDialogWithBackToOrigin(title: String?, message: String?) {
        showCommonDialog(title, message) { activity?.finish() }
    }
}
