/*
 * Acts as the entry point of the OCR flow: it sets up a full-screen window, initialises the OCR
 * SDK, checks that OpenCV and its face cascade file are available, and obtains camera permission.
 * Once permission is granted and OcrSdk reports ready, launchScanner reads the request_type extra
 * and starts one of four scanner activities. It copies this activity's extras to that activity and
 * forwards the eventual result to this activity's caller before finishing. An unknown request
 * type, a permission denial with no rationale to show, or the back button ends it with
 * RESULT_CANCELED.
 */
package com.talsaria.ocrwithopencv.ocr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import res.LayoutRes
import res.StringRes
import com.talsaria.ocrwithopencv.base.BaseActivity
import com.talsaria.ocrwithopencv.ocr.passport.ScanPassportActivity
import com.talsaria.ocrwithopencv.ocr.passportrevamp.ScanPassportRevampActivity
import com.talsaria.ocrwithopencv.ocr.scanidback.ScanIdBackActivity
import com.talsaria.ocrwithopencv.ocr.scanidfront.ScanIdFrontActivity
import java.io.File
import app.core.common.extension.ocr.OcrSdk
import app.core.common.extension.ocr.ApplicationContextOCR
import app.core.common.extension.ocr.CameraSupport
import app.core.common.extension.ocr.AppCheckers
import kotlin.io.NoSuchFileException
import org.opencv.core.Mat
import org.opencv.objdetect.CascadeClassifier

class ScannerActivity : BaseActivity() {
    private val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    private var requestType: String? = null

    /**
     * Passes only the result code back to the caller, dropping any data, then closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        "ScannerActivity".infoLogOCR()
        // Only logs the new orientation; other orientation values are ignored.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                "onConfigurationChanged Configuration.ORIENTATION_LANDSCAPE".infoLogOCR()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                "onConfigurationChanged Configuration.ORIENTATION_PORTRAIT".infoLogOCR()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // FLAG_FULLSCREEN is applied only below API 30.
        window?.also { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) }
        supportActionBar?.hide()
        setContentView(LayoutRes.activity_scanner)
        AppCheckers.check(this)
        OcrSdk.initialize(applicationContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked; the current permission state decides the outcome, so a
        // grant from any request starts the scanner.
        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchScanner()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Toast.makeText(
                this@ScannerActivity,
                getString(StringRes.dialog_message_camera_permission_rationale),
                Toast.LENGTH_LONG
            ).show()
        } else {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Verifies that OpenCV is usable and the face cascade file is present
        try {
            // Constructing these OpenCV objects needs the native library; a link failure is an
            // Error, not an Exception, so the catch takes Throwable.
            val mat = Mat()
            val cascade = CascadeClassifier()
            val cascadeFile: File? =
                File(getDir("classifier", Context.MODE_PRIVATE), "haarcascade_frontalface_default.xml")
            cascadeFile?.also {
                if (!it.exists()) {
                    throw NoSuchFileException(it)
                }
            }
        } catch (e: Throwable) {
            // Errors are handed to OcrSdk, and the permission check below still runs afterwards.
            handleOpenCvError(e)
        }

        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchScanner()
        } else {
            // Request code 1; the reply arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this@ScannerActivity,
                cameraPermissions,
                1
            )
        }
    }

    private fun handleOpenCvError(e: Throwable) {
        OcrSdk.handleError(this, e)
    }

    private fun startScanner(
        intent: Intent,
        targetActivity: Class<out Any>,
        requestCode: Int,
        isToastShown: Boolean,
        isSkipAvailable: Boolean,
    ) {
        val isLegacyCamera = CameraSupport.isLegacyCamera(this)
        val successIntent = Intent(this, targetActivity)
        // NO_HISTORY drops the scanner from the back stack once the user leaves it.
        successIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // All extras of the launching intent are copied, then two keys are added or overwritten.
        successIntent.putExtras(this.intent)
        successIntent.putExtra(ApplicationContextOCR.LEGACY_CAMERA.key, isLegacyCamera)
        // The toast delay is taken from the given intent, defaulting to 1000 when absent.
        successIntent.putExtra(
            ApplicationContextOCR.INT_SUCCESS_TOAST_DELAY.key,
            intent.getIntExtra(ApplicationContextOCR.INT_SUCCESS_TOAST_DELAY.key, 1000)
        )
        // With FORWARD_RESULT and a plain startActivity, the scanner's result goes straight to
        // whoever started this activity, which finishes at once.
        successIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        this.startActivity(successIntent)
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    private fun launchScanner() {
        // Does nothing unless permission is granted and OcrSdk reports ready, so an unready SDK
        // leaves this activity open with no scanner.
        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED && OcrSdk.isReady()
        ) {
            intent?.let {
                // A missing extra yields null and falls to the else branch, cancelling like an
                // unknown value.
                requestType = it.getStringExtra("request_type")
                when (requestType) {
                    "scan_id_front" -> {
                        startScanner(
                            intent,
                            ScanIdFrontActivity::class.java,
                            0,
                            isToastShown = true,
                            isSkipAvailable = true
                        )
                    }
                    "scan_id_back" -> {
                        startScanner(
                            intent,
                            ScanIdBackActivity::class.java,
                            0,
                            isToastShown = true,
                            isSkipAvailable = true
                        )
                    }
                    "scan_passport" -> {
                        startScanner(
                            intent,
                            ScanPassportActivity::class.java,
                            104,
                            isToastShown = true,
                            isSkipAvailable = true
                        )
                    }
                    "scan_passport_revamp" -> {
                        startScanner(
                            intent,
                            ScanPassportRevampActivity::class.java,
                            105,
                            isToastShown = true,
                            isSkipAvailable = true
                        )
                    }
                    else -> {
                        onBackPressed()
                    }
                }

            }
        }
    }
}
