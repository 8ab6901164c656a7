/*
 * Runs a QR-code login screen that either launches a portrait scanner or, when given QR data, goes
 * straight to a confirmation dialog, then asks the view model to log in on confirm. Outcomes come
 * back through view-model LiveData observed in observeViewModel. Each exit reports once to the
 * callback stored by start and then clears it, while loginEnded lets onDestroy report any other
 * finishing exit as a cancel.
 */
package com.weldalia.authentication.presentation.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import auth.QrScannerViewModel
import auth.ViewModelFactoryProvider
import auth.ViewModelProviders
import auth.ViewModelStoreProvider
import com.google.zxing.integration.android.IntentIntegrator
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.presentation.QrCodeLoginListener
import ui.BaseActivity

class QrLoginActivity : BaseActivity() {

    companion object Launcher {
        /**
         * Kept in the companion, so it outlives one activity instance and a recreated screen still
         * reaches it; start must store it before launching, and a null context stores nothing and
         * launches nothing.
         */
        private var pendingCallback: QrCodeLoginListener? = null
        fun start(context: Context?, callback: QrCodeLoginListener) {
            if (context != null) {
                pendingCallback = callback
                context.startActivity(Intent(context, QrLoginActivity::class.java))
            }
        }
    }

    /**
     * Set when the login ends by success, error or dialog cancel, so onDestroy logs a cancel only
     * for other finishing exits.
     */
    private var loginEnded = false
    private val viewModel: QrScannerViewModel by ViewModelLazy(
            QrScannerViewModel::class,
            ViewModelStoreProvider(this),
            ViewModelFactoryProvider { ViewModelProviders.createSessionViewModel() }
    )

    private fun observeViewModel() {
        // Each camera emission sets up a QR-only scan in CapturePortraitActivity and launches it;
        // the scanned text returns through onActivityResult.
        viewModel.getCameraLiveData().observe(this) {
            IntentIntegrator(this@QrLoginActivity).apply {
                setCaptureActivity(CapturePortraitActivity::class.java)
                addExtra("key_open_type", "login")
                addExtra("key_language", it.language)
                addExtra("key_ignore_camera_permission", it.isIgnoreCamera)
                setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                setPrompt(it.promptMessage)
                setCameraId(0)
                setBeepEnabled(true)
                setOrientationLocked(false)
                setBarcodeImageEnabled(false)
                initiateScan()
            }
        }
        // Clearing the static callback right after use keeps any later exit from notifying the
        // same caller again.
        viewModel.getSuccessLiveData().observe(this) {
            loginEnded = true
            viewModel.trackEvent(eventName = "QR_Login_End", isSuccess = true)
            pendingCallback?.onSuccess()
            pendingCallback = null
            finish()
        }

        // An error exit logs this end event only.
        viewModel.getErrorLiveData().observe(this) {
            loginEnded = true
            viewModel.trackEvent(eventName = "QR_Login_End", isSuccess = false)
            pendingCallback?.onError(it.orEmpty())
            pendingCallback = null
            finish()
        }

        viewModel.getDialogLiveData().observe(this) {
            showConfirmDialog(it.resultData, it.scanner)
        }
    }

    /**
     * Confirming passes the QR text to loginWithQr, whose outcome arrives through the success or
     * error observers.
     */
    private fun showConfirmDialog(qrData: String, scanner: ConfigsModel.ScannerGroup.Scanner?) {
        ConfirmScanDialog(context = this, model = scanner).apply {
            setOnConfirmScanListener(object : ConfirmScanDialog.ConfirmScanListener {
                override fun onConfirm() {
                    viewModel.loginWithQr(qrData)
                }

                // Cancelling logs here and marks the login ended, so onDestroy does not log again.
                override fun onCancel() {
                    loginEnded = true
                    viewModel.trackEvent("QR_Login_Cancel", false)
                    pendingCallback?.onCancel()
                    pendingCallback = null
                    finish()
                }

            })
        }.show()

        viewModel.trackScreen("QR_LOGIN_CONFIRM")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 100 sets the preference flag and finishes without calling back here;
        // loginEnded stays false, so onDestroy then logs a cancel and calls onCancel.
        if (resultCode == 100) {
            viewModel.setPreferenceFlag(true)
            finish()
        } else {
            // Returns null for request codes that are not the scanner's, and contents are null
            // when nothing was read; both cases finish and end up reported as a cancel by
            // onDestroy.
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null && scanResult.contents != null) {
                val qrData = scanResult.contents
                viewModel.showScanResultDialog(qrData)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        // QR data from the launching intent skips the camera, so the scan screen and start event
        // are logged only on the camera path.
        intent?.getStringExtra("key_qr_json_data")?.let {
            viewModel.showScanResultDialog(it)
        } ?: run {
            viewModel.openCamera()
            viewModel.trackScreen(screenName = "QR_LOGIN_SCAN")
            viewModel.trackEvent(eventName = "QR_Login_Start", isSuccess = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!loginEnded) {
            // The caller hears of the end once: an error already reported is not a cancel, and a
            // screen recreated (rotation) has not ended, so no cancel event is logged for it.
            if (isFinishing) {
                viewModel.trackEvent(eventName = "QR_Login_Cancel", isSuccess = false)
                pendingCallback?.onCancel()
                pendingCallback = null
            }
        }
    }
}
