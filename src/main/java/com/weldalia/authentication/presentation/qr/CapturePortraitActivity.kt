/*
 * Shows a portrait barcode scanning screen and hands the scanning work to a ZXing CaptureManager
 * attached to the layout's scanner view. onCreate builds that manager from the launch intent,
 * starts decoding, and then reads the intent extras that set the status icon, the dialog language
 * and the permission-check flag. Most lifecycle callbacks forward to the manager. onResume is the
 * exception: it can stop at a permission dialog instead of resuming the camera. When the camera
 * permission is refused, the activity finishes with result code 100 so the caller can tell what
 * happened.
 */
package com.weldalia.authentication.presentation.qr

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import auth.AuthUtils
import auth.ScannerBinding
import logging.Logger2
import res.Drawables
import res.StringRes
import com.journeyapps.barcodescanner.CaptureManager

class CapturePortraitActivity : Activity() {
    /**
     * The view is inflated lazily on first access, and that first access is setContentView in
     * onCreate.
     */
    private val binding: ScannerBinding by lazy {
        ScannerBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Stays null until onCreate runs, which is why every call on it uses a safe call.
     */
    private var captureController: CaptureManager? = null

    /**
     * When the intent sets this flag to true, onResume checks the camera permission before it
     * resumes the camera.
     */
    private var ignoreCameraPermission = false

    /**
     * Set to "th" when the intent has no language extra. Only "en" selects the English strings in
     * showPermissionDialog.
     */
    private var languageCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // These two flags let the window lay out over the whole screen, ignoring the normal screen
        // limits.
        window.addFlags(LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        captureController = CaptureManager(this, binding.scannerView).also {
            it.initializeFromIntent(intent, savedInstanceState)
        }
        // Decoding starts here, before the intent extras below are read. The extras only change
        // the icon, the language and the permission flag, not the scan.
        captureController?.decode()

        intent?.let {
            val openType: String? = intent.getStringExtra("key_open_type")
            openType?.let { type ->
                applyStatusIcon(type)
            }
            languageCode = intent.getStringExtra("key_language") ?: "th"
            ignoreCameraPermission = intent
                .getBooleanExtra("key_ignore_camera_permission", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again when the user comes back from the settings page, so the permission
        // is checked again each time. While it is missing, the capture manager is never resumed.
        if (ignoreCameraPermission && !AuthUtils.hasCameraPermission(this)) {
            showPermissionDialog()
            return
        }
        captureController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureController?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureController?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the first chance at each key. Only keys it does not consume go on
        // to the default handling.
        return binding.scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureController?.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        captureController?.onSaveInstanceState(outState)
    }

    /**
     * Only "general" and "login" change the icon, and any other value keeps the layout's default.
     * Passing 0 for the other three positions leaves no drawable on those sides.
     */
    private fun applyStatusIcon(type: String) {
        if (type == "general") {
            binding.scannerView.statusView.setCompoundDrawablesWithIntrinsicBounds(
                Drawables.statusIconGeneral,
                0,
                0,
                0
            )
        } else if (type == "login") {
            binding.scannerView.statusView.setCompoundDrawablesWithIntrinsicBounds(
                Drawables.statusIconLogin,
                0,
                0,
                0
            )
        }
    }

    /**
     * Opens the system page with the details for this app, found by its package name.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showPermissionDialog() {
        val alertMessage: String = when (languageCode) {
            "en" ->
                resources.getString(StringRes.permissionMessageEn)
            else ->
                resources.getString(StringRes.permissionMessage)
        }
        val permissionSettings: String = when (languageCode) {
            "en" ->
                resources.getString(StringRes.openSettingsEn)
            else ->
                resources.getString(StringRes.openSettings)
        }
        val cancel: String = when (languageCode) {
            "en" ->
                resources.getString(StringRes.cancelEn)
            else ->
                resources.getString(StringRes.cancel)
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(alertMessage)
        builder.setPositiveButton(permissionSettings) { _, _ ->
            openAppSettings()
        }
        builder.setNegativeButton(cancel) { _, _ ->
            finish()
        }
        // The dialog cannot be dismissed with back or an outside tap, so the user must either open
        // settings or cancel. Cancel closes the scanner.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission is looked at. An empty array, which Android sends when a
        // request is interrupted, is ignored.
        if (permissions.isEmpty()) return
        val showRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
        // If a rationale should still be shown, the user denied the permission but could be asked
        // again. The activity then finishes without setting a result code.
        if (showRationale) {
            finish()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this, permissions[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Logger2.i("(AuthModule) Camera permission is allowed.")
            } else {
                // The caller receives 100 when the permission is neither granted nor eligible for
                // a rationale.
                setResult(RESULT_NO_CAMERA)
                finish()
            }
        }
    }

    companion object {
        private const val RESULT_NO_CAMERA = 100
    }
}
