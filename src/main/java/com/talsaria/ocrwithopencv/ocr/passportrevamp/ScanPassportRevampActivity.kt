/*
 * Runs a landscape camera preview, hands each OpenCV frame to a passport presenter and returns the
 * scan to the caller. onCreate reads the caller's options from the intent extras, picks one of two
 * camera views and creates the presenter with this activity as its view. onCameraViewStarted then
 * sizes a passport-shaped crop, passes it to the presenter and draws a matching overlay. onResume
 * checks the camera permission, starts the preview and subscribes to presenter messages in
 * compositeDisposable, which onPause clears and onDestroy disposes. The presenter calls back
 * through the ScanView methods to show or hide error text and to deliver the captured bitmap,
 * which is encoded to Base64 and then returned directly or sent to Google Vision first.
 */
package com.talsaria.ocrwithopencv.ocr.passportrevamp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import res.R

import com.airbnb.lottie.LottieAnimationView
import com.talsaria.ocrwithopencv.Model.PassportInfo
import com.talsaria.ocrwithopencv.base.BaseActivity
import com.talsaria.ocrwithopencv.base.FocusView
import com.talsaria.ocrwithopencv.ocr.camera.Camera2View
import com.talsaria.ocrwithopencv.ocr.camera.CameraView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import scanner.core.common.engine.ocr.BitmapEncoder
import scanner.core.common.engine.ocr.ExtendedCameraView
import scanner.core.common.engine.ocr.FrameSetup
import scanner.core.common.engine.ocr.FrameSize
import scanner.core.common.engine.ocr.IntentKey
import scanner.core.common.engine.ocr.MessageSubscriber
import scanner.core.common.engine.ocr.ScanImageStore
import scanner.core.common.engine.ocr.ScanPassportContract
import scanner.core.common.engine.ocr.ScanPassportPresenter
import scanner.core.common.engine.ocr.ScannerSdk
import scanner.core.common.engine.ocr.ScreenSetup
import scanner.core.common.engine.ocr.SizeUtils

import disposables.DisposableGroup

import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat

class ScanPassportRevampActivity : BaseActivity(), MessageSubscriber, ScanPassportContract.ScanView,
    CameraBridgeViewBase.CvCameraViewListener2 {

    /**
     * Holds whichever of Camera2View or CameraView onCreate picks; every use goes through a safe
     * call, so nothing happens before onCreate assigns it.
     */
    private var cameraView: CameraBridgeViewBase? = null

    /**
     * Assigned at the end of onCreate; while it is null, onCameraFrame passes frames through
     * unchanged.
     */
    private var frameProcessor: ScanPassportContract.Presenter? = null

    /* Google Vision extras */
    private var packageName: String? = null
    /**
     * These three values are read in onCreate and passed on as they are to
     * recognizeWithGoogleVision, only when useGoogleVision is true.
     */
    private var sigSha1: String? = null
    private var googleVisionKey: String? = null
    var useGoogleVision = false

    /**
     * The toolbar back button also ends here, so either way of leaving returns RESULT_CANCELED
     * with no data.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * onResume checks only the first entry.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Milliseconds that showResultAndFinish waits before finishing; onCreate replaces it with the
     * intent extra.
     */
    private var successToastDelay = 400
    var successToastText: String = ""

    /**
     * Cleared on pause and in returnResult so later messages stop arriving and onResume can
     * subscribe again; disposed for good in onDestroy.
     */
    private val compositeDisposable = DisposableGroup()

    /**
     * Returns the presenter's processed Mat, or the raw RGBA frame when there is no presenter or
     * it returns null.
     */
    override fun onCameraFrame(inputFrame: CameraBridgeViewBase.CvCameraViewFrame): Mat = frameProcessor?.processFrame(inputFrame) ?: inputFrame.rgba()

    override fun onCameraViewStopped() {
    }

    /**
     * width and height are the camera frame size in pixels; view sizes are mapped into frame
     * pixels and back so the overlay matches the crop the presenter uses.
     */
    override fun onCameraViewStarted(width: Int, height: Int) {

        val imageSizeInPX = FrameSize(width, height)
        // The background image view is the reference area; if it is missing, no crop is configured
        // and no overlay is shown.
        val context = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivCameraBackground) ?: return
        // targetSize is the frame scaled to fit inside the background view, so it gives the
        // frame's on-screen size.
        val targetSize = SizeUtils.fitInto(imageSizeInPX, FrameSize(context.width, context.height))

        val typedValue = TypedValue()
        // Falls back to 0 when the theme does not define an action bar size.
        val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }
        val bottomBarHeight = context.resources.getDimension(R.dimen.bottom_bar_height).toInt()

        // Toolbar and bottom bar heights converted from view pixels to camera frame pixels
        val scaledActionBar = actionBarHeight * height
        // The zero checks avoid dividing by zero. Example: a 56 px bar, frame height 720 and
        // targetSize.height 1080 give 56 * 720 / 1080 ≈ 37.3 frame pixels.
        val actionBarInFrame = if (scaledActionBar != 0 && targetSize.height != 0) {
            scaledActionBar.toDouble() / targetSize.height
        } else {
            0.0
        }
        val scaledBottomBar = bottomBarHeight * height
        val bottomBarInFrame = if (scaledBottomBar != 0 && targetSize.height != 0) scaledBottomBar.toDouble() / targetSize.height else 0.0

        // The passport region is the frame width by the frame height less the action bar, cropped
        // to a 1.42 ratio, then scaled by cropScale from customConfig when set, or defaultConfig
        // otherwise.
        val passportSize = SizeUtils.cropToRatio(FrameSize(width, (height - actionBarInFrame).toInt()), 1.42)
        val settings = ScannerSdk.settings()
        val cropSize = SizeUtils.scaleBy(passportSize, (settings.customConfig ?: settings.defaultConfig.value).cropScale())
        frameProcessor?.configure(
            FrameSetup(this, width, height, cropSize.height, cropSize.width, actionBarInFrame, bottomBarInFrame)
        )

        // Crop area converted back to view pixels
        val scaledCropHeight = targetSize.height * cropSize.height
        // Example: targetSize.height 1080, cropSize.height 500 and frame height 720 give 1080 *
        // 500 / 720 = 750 view pixels; the products are Int and are only divided as Double.
        val cropHeightInView = if (scaledCropHeight != 0 && height != 0) {
            scaledCropHeight / height.toDouble()
        } else {
            0.0
        }
        val scaledCropWidth = targetSize.width * cropSize.width
        val cropWidthInView = if (scaledCropWidth != 0 && width != 0) scaledCropWidth.toDouble() / width else 0.0

        // Centers the crop horizontally: a 1920 px view and a 1200 px crop give 360 on each side.
        // The height left after the crop and both bars is split evenly, then each side adds its
        // own bar: 1080 - 750 - 56 - 80 = 194 gives top 97 + 56 = 153 and bottom 97 + 80 = 177.
        val horizontalPadding = ((context.width - cropWidthInView) / 2.0).toInt()
        val topPadding = ((context.height - cropHeightInView - actionBarHeight - bottomBarHeight) / 2.0).toInt() + actionBarHeight
        val bottomPadding = ((context.height - cropHeightInView - actionBarHeight - bottomBarHeight) / 2.0).toInt() + bottomBarHeight

        // The focus overlay and the background get the same padding, so the overlay opening and
        // the frame drawable line up.
        findViewById<FocusView>(R.id.focusView).setOverlaySize(horizontalPadding, topPadding, horizontalPadding, bottomPadding, null)
        findViewById<FocusView>(R.id.focusView).visibility = View.VISIBLE
        context.setPadding(0, topPadding, 0, bottomPadding)
        context.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_passport_frame))
        context.visibility = View.VISIBLE

        // Keeps the error text within the crop width less a margin; a result of zero or below
        // leaves maxWidth as it is.
        val maxErrorWidth = cropWidthInView.toInt() - context.resources.getDimensionPixelSize(R.dimen.error_text_margin)
        if (maxErrorWidth > 0) {
            findViewById<TextView>(R.id.tvErrorText).maxWidth = maxErrorWidth
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // requestWindowFeature must run before setContentView, so the window setup comes before
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {

            // FLAG_FULLSCREEN is added only below API 30; the other two flags are added on every
            // version.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                run { addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) }
            }

            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        supportActionBar?.B()
        setContentView(R.layout.activity_scan_passport_revamp)
        ScreenSetup.configure(this)

        // An empty title extra leaves the layout's text in place, because of the isNotEmpty check
        // below.
        val title = intent?.extras?.getString(IntentKey.TEXT_TOOLBAR.key) ?: getString(R.string.ascend_title_activity_scan_passport)
        // A non-blank value goes to Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse.
        val titleColor: String =
            (intent?.extras?.getString(IntentKey.TEXT_TOOLBAR_COLOR.key) ?: "")
        val useCamera2 =
            intent?.extras?.getBoolean(IntentKey.LEGACY_CAMERA.key, false) ?: false
        packageName = intent?.extras?.getString(IntentKey.PACKAGE_NAME.key)
        sigSha1 = intent?.extras?.getString(IntentKey.SIG_SHA1.key)
        googleVisionKey = intent?.extras?.getString(IntentKey.GOOGLE_VISION_KEY.key)
        useGoogleVision = intent?.extras?.getBoolean(IntentKey.USE_GOOGLE_VISION.key, false) ?: false
        successToastText = intent?.extras?.getString(IntentKey.TEXT_SUCCESS_TOAST.key)
            ?: getString(R.string.activity_success_toast_text)
        // 400 applies when the delay extra is missing or there are no extras at all.
        successToastDelay = intent?.extras?.getInt(IntentKey.INT_SUCCESS_TOAST_DELAY.key, 400) ?: 400

        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.toolbarTitle)?.text = title
        }
        if (titleColor.isNotBlank()) {
            findViewById<TextView>(R.id.toolbarTitle)?.setTextColor(Color.parseColor(titleColor))
        }

        findViewById<ImageButton>(R.id.backImageButton).setOnClickListener { v ->
            handleBackClick(this, v)
        }

        // true shows Camera2View and sets the camera message text; false hides mainAppContent and
        // uses CameraView.
        cameraView = if (useCamera2) {
            findViewById<AppCompatTextView>(R.id.tvCameraMessage)?.text = getString(R.string.ascend_scan_passport_temporary_error)
            findViewById<Camera2View>(R.id.camera2View)
        } else {
            findViewById<RelativeLayout>(R.id.mainAppContent)?.visibility = View.GONE
            findViewById<CameraView>(R.id.cameraView)
        }

        cameraView?.visibility = View.VISIBLE
        // Registers this activity so onCameraViewStarted and onCameraFrame are called once the
        // view is enabled in onResume.
        cameraView?.setCvCameraViewListener(this)
        findViewById<LottieAnimationView>(R.id.ivFlashAnimation)?.visibility = View.GONE
        // The presenter exists before onResume enables the camera, so frames reach it from the
        // first one.
        frameProcessor = ScanPassportPresenter().apply { view = this@ScanPassportRevampActivity }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera before the presenter is released, then drops the message subscriptions.
        cameraView?.disableView()
        frameProcessor?.release()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        cameraView?.disableView()
        if (cameraView is ExtendedCameraView) {
            cameraView as ExtendedCameraView
        }
        // Clearing, not disposing, keeps the group usable for the subscription made on the next
        // resume.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        val hasPermission =
            ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
        // Without the permission the screen shows a toast and finishes; no permission request is
        // made here. The messages subscription below runs in both cases.
        if (hasPermission) {
            cameraView?.setCameraPermissionGranted()
            cameraView?.enableView()
            if (cameraView is ExtendedCameraView) {
                cameraView as ExtendedCameraView
            }
        } else {
            Toast.makeText(this@ScanPassportRevampActivity, getString(R.string.ascend_camera_permission), Toast.LENGTH_LONG).show()
            finish()
        }
        frameProcessor?.messages()
            ?.let { subscribeMessages(it, compositeDisposable) }
    }

    override fun hideErrorMessageView() {
        // View changes are posted to the main thread, since these callbacks can come from the
        // frame-processing side.
        runOnUiThread {
            resetErrorIndicator(this)
        }
    }

    override fun showErrorMessageView(message: Int) {
        runOnUiThread {
            showErrorText(this, message)
        }
    }

    /**
     * A null bitmap gives a null encodedImage, and the flow continues with it unchanged.
     */
    override fun returnResult(exitBitmap: Bitmap?) {

        val encodedImage = exitBitmap?.let {
            val settings = ScannerSdk.settings()
            BitmapEncoder.toBase64(
                it,
                Bitmap.CompressFormat.JPEG,
                (settings.customConfig ?: settings.defaultConfig.value).jpegQuality()
            )
        }

        // Stops presenter messages so no error text changes the screen after capture.
        compositeDisposable.clear()

        runOnUiThread { clearErrorIndicator(this) }

        if (useGoogleVision) {
            frameProcessor?.recognizeWithGoogleVision(encodedImage, packageName, sigSha1, googleVisionKey)
        } else {
            runOnUiThread { showResultAndFinish(this, encodedImage) }
        }
    }

    override fun onGoogleVisionSuccess(passportInfo: PassportInfo, encodedImage: String?) {
        // Stores the image, then returns the PassportInfo under RESULT_PASSPORT with RESULT_OK.
        ScanImageStore.save(application, encodedImage)
        val intent = Intent()
        intent.putExtra(IntentKey.RESULT_PASSPORT.key, passportInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onGoogleVisionError(throwable: Throwable) {
        val intent = Intent()
        // Returns result code 400 with the throwable's message, or an empty string when it has
        // none.
        intent.putExtra("google_vision__error_message", throwable.message ?: "")
        setResult(400, intent)
        finish()
    }

    private fun handleBackClick(activity: ScanPassportRevampActivity, view: View) {
        // Goes through onBackPressed so the result is the same RESULT_CANCELED.
        activity.onBackPressed()
    }

    /**
     * The image goes to ScanImageStore, not the result intent. lifecycleScope cancels the delay if
     * the activity is destroyed first, so no result is set in that case.
     */
    private fun showResultAndFinish(activity: ScanPassportRevampActivity, encodedImage: String?) {
        ScanImageStore.save(activity.application, encodedImage)
        activity.lifecycleScope.launch {
            delay(activity.successToastDelay.toLong())
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * Hides the error text and tints the frame aquamarine_opaque, while clearErrorIndicator uses
     * aquamarine after capture.
     */
    private fun resetErrorIndicator(activity: ScanPassportRevampActivity) {
        activity.findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
        activity.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivCameraBackground)
            .setColorFilter(ContextCompat.getColor(activity, R.color.aquamarine_opaque), PorterDuff.Mode.SRC_IN)
    }

    /**
     * resource is a string resource ID; the text is set before the view is shown and the frame is
     * tinted error_red.
     */
    private fun showErrorText(activity: ScanPassportRevampActivity, resource: Int) {
        val text = activity.getString(resource)
        run {
            activity.findViewById<TextView>(R.id.tvErrorText).text = text
            activity.findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
            activity.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivCameraBackground)
                .setColorFilter(ContextCompat.getColor(activity, R.color.error_red), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun clearErrorIndicator(activity: ScanPassportRevampActivity) {
        activity.findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
        activity.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivCameraBackground)
            .setColorFilter(ContextCompat.getColor(activity, R.color.aquamarine), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Delegates to super unchanged, like the three overrides below.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()
}
