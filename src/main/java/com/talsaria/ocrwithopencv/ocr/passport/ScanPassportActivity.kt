/*
 * Runs a landscape OpenCV camera preview for passport capture and passes every preview frame to a
 * PassportFrameProcessor. The processor reports back through the PassportScan.Screen callbacks: it
 * shows or hides an error banner while scanning, then calls returnResult with a bitmap. The
 * activity then shows a success card, encodes the bitmap as JPEG into ScanResultStore and sets
 * RESULT_OK. It finishes only after the success delay has passed. onCameraViewStarted sizes the
 * processor's target region and the focus overlay from the preview size, while onResume and
 * onPause start and stop the camera and the error-message subscription.
 */
package com.talsaria.ocrwithopencv.ocr.passport

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.NavDestinationIds
import res.StringRes
import com.talsaria.ocrwithopencv.base.BaseActivity
import com.talsaria.ocrwithopencv.base.FocusView
import com.talsaria.ocrwithopencv.ocr.camera.Camera2View
import com.talsaria.ocrwithopencv.ocr.camera.CameraView
import kit.core.common.engine.ocr.BitmapEncoder
import kit.core.common.engine.ocr.FocusableCamera
import kit.core.common.engine.ocr.FrameSize
import kit.core.common.engine.ocr.FrameSizes
import kit.core.common.engine.ocr.OcrSettingsProvider
import kit.core.common.engine.ocr.OverlayCard
import kit.core.common.engine.ocr.PassportFrameProcessor
import kit.core.common.engine.ocr.PassportScan
import kit.core.common.engine.ocr.PreviewConfig
import kit.core.common.engine.ocr.Releasable
import kit.core.common.engine.ocr.ScanExtra
import kit.core.common.engine.ocr.ScanResultListener
import kit.core.common.engine.ocr.ScanResultStore
import kit.core.common.engine.ocr.ScreenUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import or.b_2
import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat

class ScanPassportActivity : BaseActivity(), ScanResultListener, PassportScan.Screen,
    CameraBridgeViewBase.CvCameraViewListener2 {
    private var cameraView: CameraBridgeViewBase? = null
    private var frameFilter: PassportScan.FrameProcessor? = null
    /**
     * Set only by the coroutine in finishWithResult after the success delay. Together with
     * resultReturned it decides when finish() runs.
     */
    private var alertShown  = false
    /**
     * Set once the encoded image and RESULT_OK are in place, so the delayed finish cannot close
     * the activity before a result exists.
     */
    private var resultReturned  = false
    private val requiredPermissions = arrayOf(android.Manifest.permission.CAMERA)
    /**
     * Overwritten in onCreate, so this value only holds until then.
     */
    private var successToastDelay = 1500
    private var successMessage = ""
    private val disposables = b_2()

    /**
     * message is a string resource id. The banner shows its text, and the focus frame is tinted
     * with the error colour using SRC_IN, which keeps the frame's shape and replaces its colour.
     */
    private fun displayErrorMessage(message: Int) {
        val errorMessageString = getString(message)
        findViewById<AppCompatTextView>(NavDestinationIds.errorMessageText).also {
            it.text = errorMessageString
            it.visibility = View.VISIBLE
        }
        findViewById<AppCompatImageView>(NavDestinationIds.focusFrame).setColorFilter(
            ContextCompat.getColor(this, ColorRes.errorFrameColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * launch only schedules the delay, so the encoding below normally finishes before alertShown
     * becomes true. finishActivity then closes the activity after the delay. If alertShown were
     * already true, the check at the end finishes at once.
     */
    private fun finishWithResult(bitmap: Bitmap?) {
        // Clearing here stops further error-message updates from reaching the screen once a result
        // is accepted.
        disposables.clear()
        // Copied to a local so the posted lambda uses the value at this moment.
        val message = successMessage
        runOnUiThread { showSuccessMessage(message) }
        lifecycleScope.launch {
            delay(successToastDelay.toLong())
            alertShown = true
            finishActivity()
        }
        // A null bitmap gives a null image string, which is still stored, so the caller gets
        // RESULT_OK without image data.
        val imageString = bitmap?.let {
            val settings = OcrSettingsProvider.settings()
            BitmapEncoder.encode(
                it,
                Bitmap.CompressFormat.JPEG,
                (settings.customConfig ?: settings.defaultConfig.value).imageQuality()
            )
        }
        ScanResultStore.setImage(application, imageString)
        setResult(Activity.RESULT_OK)
        resultReturned = true
        if (alertShown) {
            finish()
        }
    }

    /**
     * Finishes only when both flags are set, whichever path sets the second one.
     */
    private fun finishActivity() {
        if (alertShown && resultReturned) {
            finish()
        }
    }

    private fun onBackButtonClick(view: View?) {
        onBackPressed()
    }

    private fun showSuccessMessage(successMessage: String) {
        findViewById<TextView>(NavDestinationIds.successMessageText).text = successMessage
        findViewById<OverlayCard>(NavDestinationIds.successMessageLayout).visibility = View.VISIBLE
    }

    /**
     * Reverses displayErrorMessage: hides the banner and restores the default frame tint.
     */
    private fun clearErrorMessage() {
        findViewById<AppCompatTextView>(NavDestinationIds.errorMessageText).visibility = View.GONE
        findViewById<AppCompatImageView>(NavDestinationIds.focusFrame).setColorFilter(
            ContextCompat.getColor(this, ColorRes.defaultFrameColor), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * runOnUiThread lets the processor call this from any thread. On the UI thread it runs at
     * once.
     */
    override fun hideErrorMessageView() {
        runOnUiThread { this.clearErrorMessage() }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Called for each preview frame. When no processor is set or it returns null, the raw RGBA
     * frame is shown unchanged.
     */
    override fun onCameraFrame(inputFrame: CameraBridgeViewBase.CvCameraViewFrame): Mat {
        val enhancedFrame = frameFilter?.process(inputFrame)
        return enhancedFrame ?: inputFrame.rgba()
    }

    /**
     * width and height are the preview frame size. The target region keeps a 1.42 aspect ratio
     * inside the preview and is then scaled by the configured frameScale before the processor is
     * configured with it.
     */
    override fun onCameraViewStarted(width: Int, height: Int) {
        val cameraSize = FrameSize(width, height)
        val targetSize = FrameSizes.withAspectRatio(cameraSize, 1.42).let {
            val settings = OcrSettingsProvider.settings()
            FrameSizes.scale(it, (settings.customConfig ?: settings.defaultConfig.value).frameScale())
        }
        frameFilter?.configure(
            PreviewConfig(this, width, height, targetSize.width, targetSize.height)
        )
        val focusLayout = findViewById<AppCompatImageView>(NavDestinationIds.focusFrame)
        focusLayout?.let {
            val targetFocusSize = FrameSizes.ratio(cameraSize, FrameSize(focusLayout.width, focusLayout.height))
            // Each ratio is zero when its product or its divisor is zero, which avoids dividing by
            // zero. A zero ratio makes the padding half the view size, so a 1000 px wide frame
            // view gets 500 px on each side.
            val ratioHeight =
                if ((targetFocusSize.width * targetSize.width) == 0 || height == 0) 0.0 else (targetFocusSize.width * targetSize.width) / height.toDouble()
            val ratioWidth =
                if ((targetFocusSize.height * targetSize.height) == 0 || width == 0) 0.0 else (targetFocusSize.height * targetSize.height) / width.toDouble()
            // The padding is half the gap between the view and the scaled region. For example, a
            // 1000 px wide frame view and a ratioWidth of 600 give 200 px on the left and right.
            val newHorizontalPadding = ((focusLayout.width - ratioWidth) / 2).toInt()
            val newVerticalPadding = ((focusLayout.height - ratioHeight) / 2).toInt()

            findViewById<FocusView>(NavDestinationIds.focusView).setOverlaySize(
                newHorizontalPadding, newVerticalPadding, newHorizontalPadding, newVerticalPadding, null
            )
            findViewById<FocusView>(NavDestinationIds.focusView).visibility = View.VISIBLE
            // Only vertical padding is set on the frame image. The view is then hidden, leaving
            // the FocusView overlay as what the user sees.
            focusLayout.setPadding(0, newVerticalPadding, 0, newVerticalPadding)
            focusLayout.setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.passportFrame))
            focusLayout.visibility = View.GONE
        }
    }

    override fun onCameraViewStopped() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this call comes
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window?.apply {
            // FLAG_FULLSCREEN is only added below Android R.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        supportActionBar?.B()
        setContentView(LayoutRes.activityScanPassport)

        ScreenUtils.setup(this)
        // Missing extras fall back to empty strings, which leave the layout's own texts and
        // colours untouched.
        val titleStr = intent?.extras?.getString(ScanExtra.TEXT_TITLE.key) ?: ""
        val titleColorStr = intent?.extras?.getString(ScanExtra.TEXT_TITLE_COLOR.key) ?: ""
        val toolbarStr = intent?.extras?.getString(ScanExtra.TEXT_TOOLBAR.key) ?: ""
        val toolbarColorStr = intent?.extras?.getString(ScanExtra.TEXT_TOOLBAR_COLOR.key) ?: ""
        val legacyCamera = intent?.extras?.getBoolean(ScanExtra.LEGACY_CAMERA.key, false) ?: false
        successMessage = intent?.extras?.getString(ScanExtra.TEXT_SUCCESS_TOAST.key) ?: getString(StringRes.passportScanSuccess)
        // 3000 applies when the delay extra is missing or there are no extras at all. Either way it
        // replaces the 1500 field default.
        successToastDelay = intent?.extras?.getInt(ScanExtra.INT_SUCCESS_TOAST_DELAY.key, 3000) ?: 3000

        if (titleStr.isNotEmpty()) findViewById<TextView>(NavDestinationIds.titleText)?.text = titleStr
        // Color.parseColor throws IllegalArgumentException for a non-blank string it cannot parse.
        if (titleColorStr.isNotBlank()) findViewById<TextView>(NavDestinationIds.titleText)?.setTextColor(Color.parseColor(titleColorStr))
        if (toolbarStr.isNotEmpty()) findViewById<TextView>(NavDestinationIds.toolbarTitleText)?.text = toolbarStr
        if (toolbarColorStr.isNotBlank()) findViewById<TextView>(NavDestinationIds.toolbarTitleText)?.setTextColor(Color.parseColor(toolbarColorStr))

        findViewById<ImageButton>(NavDestinationIds.backButton).setOnClickListener { view -> onBackButtonClick(view) }

        // With the legacy flag the Camera2View is used and the mode label changes. Otherwise the
        // legacy cards and options are hidden and CameraView is used.
        val camera: CameraBridgeViewBase? = if (legacyCamera) {
            findViewById<TextView>(NavDestinationIds.cameraModeText)?.text = getString(StringRes.legacyCameraMode)
            findViewById<Camera2View>(NavDestinationIds.camera2View)
        } else {
            findViewById<OverlayCard>(NavDestinationIds.legacyInfoCard)?.visibility = View.GONE
            findViewById<OverlayCard>(NavDestinationIds.legacyHintCard)?.visibility = View.GONE
            findViewById<LinearLayout>(NavDestinationIds.legacyOptionsLayout)?.visibility = View.GONE
            findViewById<CameraView>(NavDestinationIds.cameraView)
        }

        cameraView = camera
        camera?.visibility = View.VISIBLE
        // The listener and processor are wired here, but frames only arrive once onResume enables
        // the view.
        cameraView?.setCvCameraViewListener(this)
        frameFilter = PassportFrameProcessor()
        // Through callback the processor reports errors and results back to this activity.
        frameFilter?.callback = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera view is disabled before the processor is released, and disposables is
        // disposed last.
        if (cameraView != null) cameraView!!.disableView()
        if (frameFilter is Releasable) {
            (frameFilter as Releasable).release()
        }
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview while paused. Clearing disposables drops the error-message
        // subscription, which onResume adds again.
        if (cameraView != null) cameraView!!.disableView()
        if (cameraView is FocusableCamera) {
            // Nothing is called on the focusable camera here.
            cameraView as FocusableCamera
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Only the camera permission is checked. Without it the activity shows a toast and
        // finishes rather than asking for the permission.
        if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            cameraView?.setCameraPermissionGranted()
            cameraView?.enableView()
            if (cameraView is FocusableCamera) {
                // Nothing is called on the focusable camera here.
                cameraView as FocusableCamera
            }
        } else {
            Toast.makeText(this, getString(StringRes.cameraPermissionRequired), Toast.LENGTH_LONG).show()
            finish()
        }
        // Subscribed again on every resume, matching the clear in onPause. This also runs on the
        // path that has just called finish().
        frameFilter?.errorMessages()?.let {
            observeErrorMessages(it, disposables)
        }
    }

    /**
     * Posted to the UI thread because finishWithResult touches views and lifecycleScope.
     */
    override fun returnResult(bitmap: Bitmap?) {
        runOnUiThread { finishWithResult(bitmap) }
    }

    override fun showErrorMessageView(message: Int) {
        runOnUiThread { displayErrorMessage(message) }
    }

    /**
     * This override and the three below it only delegate to the superclass.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()
}
