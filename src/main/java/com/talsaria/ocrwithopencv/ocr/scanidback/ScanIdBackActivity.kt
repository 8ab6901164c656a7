/*
 * Runs a landscape camera screen that finds a card in each camera frame, draws a card-shaped
 * overlay over it and hands the captured image on. Frames go from the OpenCV camera view through
 * onCameraFrame into the presenter, which reports back through returnResult, showErrorMessageView,
 * hideErrorMessageView and stopCardDetection; each of these moves onto the UI thread before
 * touching views. A captured bitmap is JPEG-encoded, a success animation plays, and the
 * animation's end listener gives the encoded image to the registered data provider. The paused
 * flag, the shared Handler and the DisposableBag tie the lifecycle callbacks to camera restarts
 * and the error-message subscription.
 */
package com.talsaria.ocrwithopencv.ocr.scanidback

import android.Manifest
import android.animation.Animator
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import res.ColorRes
import res.DimenRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

import com.airbnb.lottie.LottieAnimationView
import com.talsaria.ocrwithopencv.base.BaseActivity
import com.talsaria.ocrwithopencv.base.FocusView
import com.talsaria.ocrwithopencv.ocr.camera.Camera2View
import com.talsaria.ocrwithopencv.ocr.camera.CameraView

import ocrkit.core.card.engine.common.ActivityUi
import ocrkit.core.card.engine.common.BitmapEncoder
import ocrkit.core.card.engine.common.CameraErrorHandler
import ocrkit.core.card.engine.common.CardDetectionContract
import ocrkit.core.card.engine.common.CardDetectionPresenter
import ocrkit.core.card.engine.common.DataProviderRegistry
import ocrkit.core.card.engine.common.DimensionUtils
import ocrkit.core.card.engine.common.DisplayDimensions
import ocrkit.core.card.engine.common.ErrorMessageHost
import ocrkit.core.card.engine.common.Focusable
import ocrkit.core.card.engine.common.FrameConfig
import ocrkit.core.card.engine.common.OcrSettingsProvider
import ocrkit.core.card.engine.common.ScanExtra
import ocrkit.core.card.engine.common.ScanResultListener

import reactive.DisposableBag

import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat

/**
 * Serves both as the presenter's view and as the listener given to the data provider, so callbacks
 * from either side return to this same instance.
 */
class ScanIdBackActivity : BaseActivity(), ScanResultListener,
    CardDetectionContract.View, CameraBridgeViewBase.CvCameraViewListener2,
    CameraBridgeViewBase.CvCameraErrorListener, ErrorMessageHost {

    /**
     * onResume checks only the first entry; if it is not granted, the activity shows a toast and
     * finishes.
     */
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Overwritten in onCreate from the intent extras, so 1500 only holds before onCreate runs.
     */
    private var successToastDelay: Int = 1500

    private var successToast: String = ""
    /**
     * Holds the error-message subscription made in onResume; it is cleared on pause and when a
     * result arrives, and disposed in onDestroy.
     */
    private val disposables = DisposableBag()
    /**
     * Runs the delayed camera restarts; onPause and handleDataProviderNull drop every pending
     * callback on it.
     */
    private val handler = Handler()
    /**
     * Class name of the activity started when no data provider is registered, read from the
     * app_error_class_name extra.
     */
    private var errorClassName: String = ""

    var cameraView: CameraBridgeViewBase? = null
    var processor: CardDetectionContract.Presenter? = null

    /**
     * Set just before the image goes to the data provider and cleared in finishCardDetection;
     * while it is true, onBackPressed does nothing.
     */
    private var routingTransactionInProgress = false

    /**
     * Set in onPause and cleared only by resumeAfterPause; while it is true, resumeCamera waits
     * 500 ms before enabling the camera.
     */
    var paused = false

    /**
     * Handles the end of the success animation; as a nested class it can reach the activity's
     * private helpers and its routing flag.
     */
    private class AnimationListener(
        private val animationView: LottieAnimationView,
        private val activity: ScanIdBackActivity,
        private val imageData: String?,
        private val resultProcessor: ScanResultListener
    ) : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator?) {
            animationView.visibility = View.GONE
            activity.showTmnFullLoading()
            activity.findViewById<AppCompatImageView>(IdRes.ivResultImage).visibility = View.VISIBLE

            val application = activity.application
            val creator = DataProviderRegistry.get(application)
            if (creator != null) {
                // The flag is set before processResult so that a back press cannot cancel the
                // screen while the provider handles the result.
                activity.routingTransactionInProgress = true
                creator.processResult(imageData, resultProcessor)
            } else {
                // With no provider registered, the image is dropped and control moves to the error
                // activity instead.
                activity.handleDataProviderNull()
            }
        }
        override fun onAnimationCancel(p0: Animator?) {
        }
        override fun onAnimationRepeat(p0: Animator?) {
        }
        override fun onAnimationStart(p0: Animator?) {
        }
    }

    private fun resumeAfterPause(activity: ScanIdBackActivity) {
        activity.paused = false
        activity.resumeCamera()
    }

    private fun clearErrorState(activity: ScanIdBackActivity) {
        activity.findViewById<TextView>(IdRes.tvFailedText).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(IdRes.ivResultImage)
            .setColorFilter(
                ContextCompat.getColor(activity, ColorRes.card_frame_default),
                PorterDuff.Mode.SRC_IN
            )
    }

    private fun showLoadingView(activity: ScanIdBackActivity) {
        activity.findViewById<RelativeLayout>(IdRes.layout_loading).visibility = View.VISIBLE
    }

    /**
     * runOnUiThread lets callers on any thread use this; on the UI thread it runs at once.
     */
    private fun showTmnFullLoading() {
        val activity = this
        runOnUiThread { showLoadingView(activity) }
    }

    /**
     * Stops the camera and pending restarts, then opens the activity named by errorClassName in
     * this app's package and closes this one.
     */
    private fun handleDataProviderNull() {
        cameraView?.disableView()
        handler.removeCallbacksAndMessages(null)
        val intent = Intent().apply {
            component = ComponentName(application.packageName, errorClassName)
            // FORWARD_RESULT makes the started activity deliver the result that this activity's
            // caller is waiting for, and NO_HISTORY keeps it off the back stack.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        startActivity(intent)
        finish()
    }

    private fun onBackClicked(activity: ScanIdBackActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * Delayed restart target used by resumeCamera after a pause: the camera view starts first,
     * then detection.
     */
    private fun enableCaptureViews(activity: ScanIdBackActivity) {
        activity.cameraView?.enableView()
        activity.processor?.startDetection()
    }

    /**
     * Shows the message text and tints the card outline with the error colour; clearErrorState
     * undoes both with the default colour.
     */
    private fun displayErrorMessage(activity: ScanIdBackActivity, messageRes: Int) {
        val message = activity.getString(messageRes)
        activity.findViewById<TextView>(IdRes.tvFailedText).text = message
        activity.findViewById<TextView>(IdRes.tvFailedText).visibility = View.VISIBLE
        activity.findViewById<AppCompatImageView>(IdRes.ivResultImage)
            .setColorFilter(
                ContextCompat.getColor(activity, ColorRes.card_frame_error),
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * Clears the routing flag so back works again, hides the loading overlay and returns RESULT_OK
     * to the caller.
     */
    private fun finishCardDetection(activity: ScanIdBackActivity) {
        activity.routingTransactionInProgress = false
        activity.runOnUiThread {
            activity.hideLoadingView(activity)
        }
        activity.setResult(RESULT_OK)
        activity.finish()
    }

    private fun handleResultImage(activity: ScanIdBackActivity, bitmap: Bitmap?) {
        // Clearing the subscription stops presenter error messages from showing over the success
        // animation.
        activity.disposables.clear()
        activity.findViewById<TextView>(IdRes.tvFailedText).visibility = View.GONE
        // imageData stays null when no bitmap is given; JPEG quality comes from the custom config
        // when one is set, otherwise from the default config.
        val imageData = bitmap?.let {
            val settings = OcrSettingsProvider.get()
            BitmapEncoder.encode(
                it,
                Bitmap.CompressFormat.JPEG,
                (settings.customConfig ?: settings.defaultConfig.value).imageQuality()
            )
        }
        val animationView = activity.findViewById<LottieAnimationView>(IdRes.confirmAnimation)
        if (animationView != null) {
            // The outline is hidden while the animation plays and is shown again by
            // AnimationListener when the animation ends.
            activity.findViewById<AppCompatImageView>(IdRes.ivResultImage).visibility = View.GONE
            animationView.visibility = View.VISIBLE
            animationView.repeatCount = 0
            animationView.setAnimation(activity.getString(StringRes.success_animation_name))
            animationView.playAnimation()
            // The activity is passed twice: once as the owner whose views the listener updates,
            // and once as the ScanResultListener the provider reports to.
            val listener = AnimationListener(animationView, activity, imageData, activity)
            animationView.addAnimatorListener(listener)
        }
    }

    private fun hideLoadingView(activity: ScanIdBackActivity) {
        activity.findViewById<RelativeLayout>(IdRes.layout_loading).visibility = View.GONE
    }

    override fun hideErrorMessageView() {
        val activity = this
        runOnUiThread { clearErrorState(activity) }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the data provider is handling a result; otherwise the
        // caller gets RESULT_CANCELED.
        if (!routingTransactionInProgress) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCameraError(error: Throwable?) {
        CameraErrorHandler.handle(this, error)
    }

    /**
     * Returns the presenter's processed frame, or the raw RGBA frame when there is no presenter or
     * it returns null.
     */
    override fun onCameraFrame(frame: CameraBridgeViewBase.CvCameraViewFrame): Mat {
        val inputFrame = processor?.processFrame(frame)
        if (inputFrame == null) {
            return frame.rgba()
        }
        return inputFrame
    }

    /**
     * Fits the camera frame into the result view, works out the card rectangle in camera pixels
     * for the presenter, then converts it back to view pixels to place the overlay, animation and
     * error text.
     */
    override fun onCameraViewStarted(width: Int, height: Int) {
        val displayDimensions = DisplayDimensions(width, height)
        val resultView = findViewById<AppCompatImageView>(IdRes.ivResultImage) ?: return
        val containerDimensions = DimensionUtils.fit(
            displayDimensions,
            DisplayDimensions(resultView.width, resultView.height)
        )

        val typedValue = TypedValue()
        // Falls back to 0 when the theme defines no action bar size.
        val actionBarHeight: Int = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }

        val toolbarHeightOffset = resultView.resources.getDimension(DimenRes.card_image_heightOffset).toInt()

        // Action bar height and bottom offset expressed in camera-frame pixels
        val scaledActionBarHeight = actionBarHeight * height
        // Example: action bar 56 px, camera height 720 and container height 1080 give 56 * 720 /
        // 1080 ≈ 37.3 camera pixels.
        val widthRatio = if (scaledActionBarHeight != 0 && containerDimensions.height != 0) {
            scaledActionBarHeight.toDouble() / containerDimensions.height
        } else {
            0.0
        }

        val scaledOffset = toolbarHeightOffset * height
        // Example: an offset of 40 px with the same sizes gives 40 * 720 / 1080 ≈ 26.7 camera
        // pixels.
        val heightRatio = if (scaledOffset != 0 && containerDimensions.height != 0) {
            scaledOffset.toDouble() / containerDimensions.height
        } else {
            0.0
        }

        // The usable camera height shrinks by the action bar's share, for example 720 - 37.3,
        // truncated to 682.
        val cameraContainerSize = DisplayDimensions(
            width,
            (height.toDouble() - widthRatio).toInt()
        )

        // The card box takes the 1.583 width-to-height ratio inside that area and is then scaled
        // by the configured cardScale.
        val standardRatio = DimensionUtils.withAspectRatio(cameraContainerSize, 1.583)
        val settings = OcrSettingsProvider.get()
        val cardDimensions = DimensionUtils.scale(
            standardRatio,
            (settings.customConfig ?: settings.defaultConfig.value).cardScale()
        )

        // Any throwable from building or applying the config is swallowed, so the overlay layout
        // below still runs.
        try {
            val strategy = processor
            if (strategy != null) {
                val metrics = FrameConfig(
                    width,
                    height,
                    cardDimensions.height.toDouble(),
                    cardDimensions.width.toDouble(),
                    widthRatio,
                    heightRatio
                ) { (cameraView as? Focusable)?.focusCamera() }
                strategy.setFrameConfig(metrics)
            }
        } catch (t: Throwable) {
        }

        // Card frame size converted back to view pixels
        val scaledCardHeight = containerDimensions.height * cardDimensions.height
        // Example: a card 400 camera pixels high with container height 1080 and camera height 720
        // becomes 400 * 1080 / 720 = 600 view pixels.
        val cardViewHeight = if (scaledCardHeight != 0 && height != 0) {
            scaledCardHeight / height.toDouble()
        } else {
            0.0
        }

        val scaledCardWidth = containerDimensions.width * cardDimensions.width
        val cardViewWidth = if (scaledCardWidth != 0 && width != 0) {
            scaledCardWidth.toDouble() / width
        } else {
            0.0
        }

        val containerX = ((resultView.width - cardViewWidth) / 2.0).toInt()

        // Example: view height 1080, card 600, action bar 56, offset 40 gives (1080 - 600 - 96) /
        // 2 = 192, so offsetY is 248 and offsetHeight is 232, and 248 + 600 + 232 = 1080.
        val offsetY = ((resultView.height - cardViewHeight - actionBarHeight - toolbarHeightOffset) / 2.0).toInt() + actionBarHeight

        val offsetHeight = ((resultView.height - cardViewHeight - actionBarHeight - toolbarHeightOffset) / 2.0).toInt() + toolbarHeightOffset

        // The same margins drive the focus overlay, the result view padding and the animation
        // margins, so all three line up on one card rectangle.
        findViewById<FocusView>(IdRes.focusView).setOverlaySize(containerX, offsetY, containerX, offsetHeight, null)
        findViewById<FocusView>(IdRes.focusView).visibility = View.VISIBLE

        resultView.setPadding(0, offsetY, 0, offsetHeight)
        resultView.setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.outline))

        // -1 is MATCH_PARENT; the margins then shrink the animation to the card rectangle.
        val layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
            setMargins(containerX, offsetY, containerX, offsetHeight)
        }
        findViewById<LottieAnimationView>(IdRes.confirmAnimation)?.layoutParams = layoutParams
        resultView.visibility = View.VISIBLE

        // The cHeight view's height is set to the bottom margin.
        val cHeight = findViewById<AppCompatTextView>(IdRes.cHeight).layoutParams
        cHeight.height = offsetHeight
        findViewById<AppCompatTextView>(IdRes.cHeight).layoutParams = cHeight

        // The error text width is limited to the card width minus a margin, and only when that
        // leaves a positive width.
        val failedWidth = (cardViewWidth.toInt() - resultView.resources.getDimensionPixelSize(DimenRes.card_image_margin_for_wrap_content))
        if (failedWidth > 0) {
            findViewById<TextView>(IdRes.tvFailedText).maxWidth = failedWidth
        }
    }

    override fun onCameraViewStopped() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        // requestWindowFeature has to run before content is set, so it comes before super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window?.apply {
            // FLAG_FULLSCREEN is only added below Android R.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        supportActionBar?.hide()
        setContentView(LayoutRes.activity_scan_id_back)
        ActivityUi.setUp(this)

        val grantedTitle = intent?.extras?.getString(ScanExtra.TEXT_TOOLBAR.key) ?: ""
        val cName = intent?.extras?.getString(ScanExtra.TEXT_TOOLBAR_COLOR.key) ?: ""
        val legacyCamera = intent?.extras?.getBoolean(ScanExtra.LEGACY_CAMERA.key, false) ?: false
        successToast = intent?.extras?.getString(ScanExtra.TEXT_SUCCESS_TOAST.key) ?: getString(StringRes.id_scan_card_number_success)
        // 3000 applies when the delay extra is missing or the intent has no extras at all.
        successToastDelay = intent?.extras?.getInt(ScanExtra.INT_SUCCESS_TOAST_DELAY.key, 3000) ?: 3000

        if (grantedTitle.isNotEmpty()) {
            findViewById<TextView>(IdRes.txt_title)?.text = grantedTitle
        }
        if (cName.isNotEmpty()) {
            // Color.parseColor throws IllegalArgumentException when the extra is not a colour it
            // can parse.
            findViewById<TextView>(IdRes.txt_title)?.setTextColor(Color.parseColor(cName))
        }

        findViewById<ImageButton>(IdRes.imgCancel).setOnClickListener { onBackClicked(this, it) }

        // LEGACY_CAMERA set to true picks the Camera2View at cameraview; otherwise the CameraView
        // at cameraview2 is used.
        cameraView = if (legacyCamera) {
            findViewById<Camera2View>(IdRes.cameraview)
        } else {
            findViewById<CameraView>(IdRes.cameraview2)
        }

        cameraView?.visibility = View.VISIBLE
        // This activity receives both camera errors and frame callbacks from whichever view was
        // picked.
        cameraView?.setCvCameraErrorListener(this)
        cameraView?.setCvCameraViewListener(this)

        findViewById<LottieAnimationView>(IdRes.confirmAnimation).visibility = View.GONE
        findViewById<ConstraintLayout>(IdRes.reviewLayout).visibility = View.GONE
        errorClassName = intent?.getStringExtra("app_error_class_name") ?: ""
        // The presenter gets this activity as its view, which is where returnResult and the error
        // callbacks arrive.
        processor = CardDetectionPresenter().apply {
            view = this@ScanIdBackActivity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is stopped before the presenter is released, and the subscriptions are
        // disposed last.
        cameraView?.disableView()
        processor?.release()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Marking paused makes the next resumeCamera wait 500 ms before restarting the camera.
        paused = true
        cameraView?.disableView()
        // Pending delayed restarts are dropped so none of them can start the camera while the
        // activity is paused.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        processor?.stopDetection()
    }

    override fun onResume() {
        super.onResume()
        // The camera view is told about the permission before the camera is resumed.
        val resumeCamera = if (ContextCompat.checkSelfPermission(
                this, requiredPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraView?.setCameraPermissionGranted()
            true
        } else {
            false
        }
        if (resumeCamera) {
            resumeCamera()
        } else {
            Toast.makeText(this, getString(StringRes.age_camera_permission), Toast.LENGTH_LONG).show()
            finish()
        }
        // A new subscription is made on each resume, and onPause clears it again.
        val presenter = processor ?: return
        val messageStream = presenter.errorMessages() ?: return
        observeErrorMessages(messageStream, disposables)
    }

    override fun returnResult(bitmap: Bitmap?) {
        val activity = this
        runOnUiThread { handleResultImage(activity, bitmap) }
    }

    override fun showErrorMessageView(messageRes: Int) {
        val activity = this
        runOnUiThread { displayErrorMessage(activity, messageRes) }
    }

    override fun stopCardDetection() {
        val activity = this
        runOnUiThread { finishCardDetection(activity) }
    }

    fun resumeCamera() {
        // The camera starts only in landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (paused) {
                val activity = this
                handler.postDelayed({ enableCaptureViews(activity) }, 500L)
            } else {
                cameraView?.enableView()
                processor?.startDetection()
            }
        } else {
            // Wait until the screen has turned to landscape
            val activity = this
            // resumeAfterPause clears paused and calls back into this method, so the orientation
            // check repeats every 500 ms until the screen is landscape.
            handler.postDelayed({ resumeAfterPause(activity) }, 500L)
        }
    }
}
