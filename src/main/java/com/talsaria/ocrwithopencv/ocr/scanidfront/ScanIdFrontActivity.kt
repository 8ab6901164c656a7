/*
 * Runs a landscape camera screen that feeds every camera frame to a card-detection processor and
 * draws a frame for the front of an ID card over the preview. onCreate reads the intent extras,
 * picks one of two camera views and builds the processor and the animation helper. onResume checks
 * the camera permission and starts the camera through checkOrientation. onCameraViewStarted then
 * works out the card rectangle in camera-frame pixels for the processor, and the matching margins
 * in overlay-view pixels for the views. The processor reports back through the CardDetectionView
 * methods, which move view work to the UI thread to show or hide errors or to deliver the result.
 */
package com.talsaria.ocrwithopencv.ocr.scanidfront

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import res.ColorRes
import res.DimenRes
import res.DrawableRes
import res.NavDestinationIds
import res.LayoutRes
import res.StringRes

import com.airbnb.lottie.LottieAnimationView
import com.talsaria.ocrwithopencv.base.BaseActivity
import com.talsaria.ocrwithopencv.base.FocusView
import com.talsaria.ocrwithopencv.ocr.camera.Camera2View
import com.talsaria.ocrwithopencv.ocr.camera.CameraView

import kit.card.capture.engine.ocr.ActivityConfigurator
import kit.card.capture.engine.ocr.BitmapUtils
import kit.card.capture.engine.ocr.CardDetectionContract
import kit.card.capture.engine.ocr.CardDetectionSetup
import kit.card.capture.engine.ocr.CardDetectionViewHelper
import kit.card.capture.engine.ocr.CardDetectionViewProcessorImpl
import kit.card.capture.engine.ocr.CardSpace
import kit.card.capture.engine.ocr.CustomUx
import kit.core.common.engine.ocr.FocusableCamera
import kit.card.capture.engine.ocr.FrameSize
import kit.card.capture.engine.ocr.MessageSubscriber
import kit.card.capture.engine.ocr.OcrExtra
import kit.card.capture.engine.ocr.OcrSdk
import kit.card.capture.engine.ocr.OpenCvErrorHandler
import kit.card.capture.engine.ocr.ResultCallback
import kit.card.capture.engine.ocr.SizeUtils

import reactive.DisposableGroup

import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat

/**
 * Acts as the camera listener, the camera error listener and the detection processor's view, so
 * frames, camera errors and detection events all arrive at this activity.
 */
@Suppress("TooManyFunctions")
class ScanIdFrontActivity : BaseActivity(), MessageSubscriber, ResultCallback,
    CardDetectionContract.CardDetectionView, CameraBridgeViewBase.CvCameraErrorListener,
    CameraBridgeViewBase.CvCameraViewListener2 {

    companion object {
        /**
         * Holds only the camera permission, which onResume reads at index 0.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
    }

    /**
     * Created in onCreate with this activity as its view, and null before that, so every use goes
     * through a safe call.
     */
    private var cardDetectionViewProcessorImpl: CardDetectionContract.CardDetectionViewProcessor? = null
    private var returnResultCalled = false
    /**
     * Set to true when a result goes to a CustomUx processor; onBackPressed then uses default back
     * handling instead of finishing with RESULT_CANCELED.
     */
    private var stopAnalysis = false
    /**
     * Holds either the Camera2View or the CameraView, chosen in onCreate by the legacy-camera
     * extra.
     */
    private var mOpenCvCameraView: CameraBridgeViewBase? = null
    private var cardDetectionViewHelper: CardDetectionViewHelper? = null

    /**
     * Set by onPause so that checkOrientation waits 500 ms before enabling the camera after a
     * resume; the portrait retry path resets it.
     */
    private var paused = false

    /**
     * onCreate overwrites this from the extras, falling back to 3000, so 1500 holds only before
     * onCreate runs.
     */
    private var toastDelay = 1500


    private var successToast = ""

    /**
     * onPause clears the group so onResume can subscribe again; onDestroy disposes of it for good.
     */
    private val disposables = DisposableGroup()

    /**
     * Created without a looper, so it binds to the thread that builds the activity; onPause and
     * the hand-off path in deliverResult drop all of its pending posts.
     */
    private val handler = Handler()

    /**
     * Class name of the activity that deliverResult starts when no CustomUx result processor
     * exists; empty when the extra is absent.
     */
    private var bAppErrorClassName = ""


    override fun onResume() {
        super.onResume()

        var granted = false
        // The camera view is told about the permission before checkOrientation can call
        // enableView; without the permission the screen shows a toast and finishes.
        if (ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            mOpenCvCameraView?.setCameraPermissionGranted()
            granted = true
        }
        if (granted) {
            checkOrientation()
        } else {
            Toast.makeText(this, getString(StringRes.camera_permission_required), Toast.LENGTH_LONG).show()
            finish()
        }

        // Subscriptions are made on every resume because onPause clears them.
        cardDetectionViewProcessorImpl?.getMessages()?.let {
            subscribeToMessages(it, disposables)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
        // Forces landscape; checkOrientation keeps waiting until the configuration actually
        // reports landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        val windowParams = window
        if (windowParams != null) {
            windowParams.apply {
                // FLAG_FULLSCREEN is deprecated from API level 30, so it is added only on older
                // releases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }

                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        supportActionBar?.B()

        setContentView(LayoutRes.activity_scan_id_front)
        ActivityConfigurator.configure(this)

        // Missing extras give an empty title, an empty colour and a false legacy flag, and each
        // step below skips or falls back in those cases.
        val title = intent?.extras?.getString(OcrExtra.TEXT_TOOLBAR.key) ?: ""
        val textColor = intent?.extras?.getString(OcrExtra.TEXT_TOOLBAR_COLOR.key) ?: ""
        val isLegacyCam = intent?.extras?.getBoolean(OcrExtra.LEGACY_CAMERA.key, false) ?: false
        successToast = intent?.extras?.getString(OcrExtra.TEXT_SUCCESS_TOAST.key)
            ?: getString(StringRes.success_toast_default)
        // 3000 applies when the delay extra is missing or there are no extras at all.
        toastDelay = intent?.extras?.getInt(OcrExtra.INT_SUCCESS_TOAST_DELAY.key, 3000) ?: 3000

        if (title.isNotEmpty()) {
            findViewById<TextView>(NavDestinationIds.tvToolbarTitle)?.text = title
        }
        if (textColor.isNotEmpty()) {
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException on a string it cannot parse.
            findViewById<TextView>(NavDestinationIds.tvToolbarTitle)?.setTextColor(Color.parseColor(textColor))
        }

        findViewById<ImageButton>(NavDestinationIds.btnClose).setOnClickListener(::onCloseClicked)

        // A true legacy flag selects the Camera2View and a false one the CameraView; only the
        // chosen view is made visible and given listeners.
        mOpenCvCameraView = if (isLegacyCam) {
            findViewById<Camera2View>(NavDestinationIds.camera2View)
        } else {
            findViewById<CameraView>(NavDestinationIds.cameraView)
        }
        mOpenCvCameraView?.visibility = View.VISIBLE
        mOpenCvCameraView?.setCvCameraErrorListener(this)
        mOpenCvCameraView?.setCvCameraViewListener(this)

        bAppErrorClassName = intent?.getStringExtra("app_error_class_name") ?: ""
        // Setting view to this activity routes the processor's callbacks into the
        // CardDetectionView overrides below.
        cardDetectionViewProcessorImpl = CardDetectionViewProcessorImpl().apply {
            view = this@ScanIdFrontActivity
        }

        // The helper keeps references to these views until onDestroy sets them to null.
        cardDetectionViewHelper = CardDetectionViewHelper(
            this,
            findViewById<LottieAnimationView>(NavDestinationIds.lottieCardAnimation),
            findViewById<LottieAnimationView>(NavDestinationIds.lottieScanAnimation),
            findViewById<AppCompatTextView>(NavDestinationIds.tvHint),
            findViewById<LottieAnimationView>(NavDestinationIds.lottieResultAnimation)
        )
    }

    // Starts the camera only in landscape; otherwise checks again after a delay.
    fun checkOrientation() {
        val currentOrientation = resources.configuration.orientation

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // After a pause, enabling the camera waits 500 ms; otherwise it starts at once.
            if (paused) {
                handler.postDelayed({
                    mOpenCvCameraView?.enableView()
                }, 500)
            } else {
                mOpenCvCameraView?.enableView()
            }
        } else {
            // In portrait the method polls every 500 ms, clearing paused so the first landscape
            // pass enables the camera at once; onPause removes any pending poll.
            handler.postDelayed({
                paused = false
                checkOrientation()
            }, 500)
        }
    }

    /**
     * These four overrides only call the superclass.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the processor, drops subscriptions and clears every view reference held by the
        // helper, and cancels its timer, so the helper no longer refers to this activity or its
        // views.
        cardDetectionViewProcessorImpl?.release()
        disposables.dispose()
        cardDetectionViewHelper?.let { helper ->
            helper.activity = null
            helper.animationView = null
            helper.scanAnimationView = null
            helper.hintView = null
            helper.resultAnimationView = null
            helper.countDownTimer?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera and removes every pending handler post, including orientation retries
        // and delayed enables, before subscriptions are cleared.
        paused = true
        mOpenCvCameraView?.disableView()
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
    }

    /**
     * width and height are the camera frame size in pixels; everything below needs the card
     * overlay view and is skipped if it is absent.
     */
    override fun onCameraViewStarted(width: Int, height: Int) {
        val recognizeViewSize = FrameSize(width, height)


        findViewById<AppCompatImageView>(NavDestinationIds.ivCardOverlay)?.let { overlayView ->
            val calcSize = SizeUtils.fitInto(
                recognizeViewSize,
                FrameSize(
                    overlayView.width,
                    overlayView.height
                )
            )

            val tv = TypedValue()
            // The resolved action bar height in pixels, or 0 when the theme does not define the
            // attribute.
            val actionBarSize = if (theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    tv, true
                )
            )
                TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                ) else 0

            val paddingBottom = overlayView.resources.getDimension(DimenRes.scan_bottom_padding).toInt()

            // View paddings converted into camera frame pixels
            val scaledActionBar = actionBarSize * height
            // Converts a view-pixel padding into frame pixels through calcSize.height, e.g. a 168
            // px action bar, a 720 px frame and a calcSize height of 1080 give 168*720/1080 = 112;
            // a zero product or height gives 0.0 and avoids dividing by zero.
            val calcPaddingTop = if (scaledActionBar != 0 && calcSize.height != 0) {
                scaledActionBar.toDouble() / calcSize.height
            } else {
                0.0
            }

            val scaledPaddingBottom = paddingBottom * height
            val calcPaddingBottom = if (scaledPaddingBottom != 0 && calcSize.height != 0) {
                scaledPaddingBottom.toDouble() / calcSize.height
            } else {
                0.0
            }

            val settings = OcrSdk.getSettings()
            // Gives the card the configured aspect ratio within the frame width and the height
            // left below the top padding, then scales it by cardScale from the custom config, or
            // from the default config when there is none.
            val cardSize = SizeUtils.scale(
                // ID card aspect ratio
                SizeUtils.withAspectRatio(
                    FrameSize(
                        width,
                        (height - calcPaddingTop).toInt()
                    ), 1.583
                ),
                (settings.customConfig ?: settings.defaultConfig.value).cardScale()
            )


            val cardHeight = cardSize.height.toDouble()
            val cardWidth = cardSize.width.toDouble()


            // Centres the card horizontally and centres it vertically between the two paddings,
            // e.g. height 720, card height 400, top 112, bottom 50 gives (720-400-162)/2+112 =
            // 191.
            val startX = (width.toDouble() - cardWidth).div(2)
            val startY = (height.toDouble() - cardHeight - (calcPaddingBottom + calcPaddingTop)).div(2) + calcPaddingTop

            val cardBottom = startY + cardHeight

            val cardRight = startX + cardWidth


            // The wavespace rectangle is placed from fractions of the card: e.g. a 600x380 card
            // puts its bottom 35.34 px above the card bottom, makes it 161.88 px high and 132 px
            // wide, and puts its right edge 17.4 px inside the card's right edge.
            val wavespaceBottom = cardBottom - cardHeight.times(0.093)
            val wavespaceHeight = cardHeight.times(0.426)
            val wavespaceTop = wavespaceBottom - wavespaceHeight

            val wavespaceRight = cardRight - cardWidth.times(0.029)
            val wavespaceWidth = cardWidth.times(0.22)
            val wavespaceLeft = wavespaceRight - wavespaceWidth

            // All these positions are in camera-frame pixels, which is the space where the
            // processor examines frames.
            val cardSpaceVal = CardSpace(
                width,
                height,
                cardHeight,
                cardWidth,
                startY,
                cardBottom,
                startX,
                cardRight,
                wavespaceHeight,
                wavespaceWidth,
                wavespaceTop,
                wavespaceBottom,
                wavespaceLeft,
                wavespaceRight
            )


            // The focus callback does nothing when the camera view does not implement
            // FocusableCamera.
            val focusCamera = {
                (mOpenCvCameraView as? FocusableCamera)?.let {
                    it.focusCamera()
                }
            }
            // Any exception from start is caught and passed to handleOpenCvError, and the overlay
            // setup below still runs.
            runCatching {
                cardDetectionViewProcessorImpl?.start(
                    CardDetectionSetup(
                        this,
                        cardSpaceVal, focusCamera,
                        ::handleOpenCvError
                    )
                )
            }.onFailure { handleOpenCvError(it) }

            // Card size in overlay view pixels
            val scaledHeightProduct = calcSize.height * cardSize.height
            // Maps the card size back to view pixels, e.g. calcSize height 1080, card height 400
            // and frame height 720 give 1080*400/720 = 600; the products are Int multiplications
            // done before the Double division.
            val scaledCameraHeight = if (scaledHeightProduct != 0 && height != 0) {
                scaledHeightProduct / height.toDouble()
            } else {
                0.0
            }

            val scaledWidthProduct = calcSize.width * cardSize.width
            val scaledCameraWidth = if (scaledWidthProduct != 0 && width != 0) {
                scaledWidthProduct / width.toDouble()
            } else {
                0.0
            }

            // Splits the horizontal space left around the card evenly, e.g. an overlay width of
            // 2340 and a card width of 950 give 695 on each side.
            val cameraSidesMargin = (overlayView.width.toDouble().minus(scaledCameraWidth))
                .div(2)
                .toInt()

            // Halves the height left after removing the card, action bar and bottom padding, then
            // adds the action bar back on top; e.g. 1080, 600, 168 and 75 give 237/2 = 118 after
            // truncation, so 286 at the top, and the bottom margin below gives 118+75 = 193.
            val cameraTopMargin = overlayView.height.toDouble()
                .minus(scaledCameraHeight)
                .minus(actionBarSize)
                .minus(paddingBottom)
                .div(2).toInt()
                .plus(actionBarSize)

            val cameraBottomMargin = overlayView.height.toDouble()
                .minus(scaledCameraHeight)
                .minus(actionBarSize)
                .minus(paddingBottom)
                .div(2)
                .toInt()
                .plus(paddingBottom)

            // FocusView, the animation view, the overlay padding and the hint all use the same
            // margins, so they line up on the same card rectangle.
            findViewById<FocusView>(NavDestinationIds.focusView).setOverlaySize(
                cameraSidesMargin,
                cameraTopMargin,
                cameraSidesMargin,
                cameraBottomMargin,
                null
            )
            cardDetectionViewHelper?.let { helper ->
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(
                    cameraSidesMargin,
                    cameraTopMargin,
                    cameraSidesMargin,
                    cameraBottomMargin
                )
                helper.animationView?.layoutParams = layoutParams
            }
            findViewById<FocusView>(NavDestinationIds.focusView).visibility = View.VISIBLE

            // Vertical padding confines the frame drawable to the card rectangle inside the
            // full-size overlay view.
            overlayView.setPadding(0, cameraTopMargin, 0, cameraBottomMargin)
            overlayView.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ScanIdFrontActivity, DrawableRes.id_card_front_frame
                )
            )
            overlayView.visibility = View.VISIBLE

            findViewById<AppCompatTextView>(NavDestinationIds.tvHint)?.let {
                it.text = getString(StringRes.scan_id_front_hint)
            }

            // The hint is made as tall as the bottom margin so it fills the space under the card.
            val params = findViewById<AppCompatTextView>(NavDestinationIds.tvHint).layoutParams
            params.height = cameraBottomMargin
            findViewById<AppCompatTextView>(NavDestinationIds.tvHint).layoutParams = params

            // The error text is limited to the card's view width less a margin; a non-positive
            // result leaves the current maxWidth unchanged.
            val calcCardWidth = scaledCameraWidth.toInt() -
                overlayView.resources.getDimensionPixelSize(DimenRes.error_text_horizontal_margin)
            if (calcCardWidth > 0) {
                findViewById<TextView>(NavDestinationIds.tvErrorMessage).maxWidth = calcCardWidth
            }

        }
    }

    /**
     * Shared error path for a failed processor start, camera errors and the error callback handed
     * to the processor.
     */
    private fun handleOpenCvError(e: Throwable?) {
        OpenCvErrorHandler.handle(this, e)
    }

    override fun onCameraViewStopped() {
    }

    override fun onCameraFrame(inputFrame: CameraBridgeViewBase.CvCameraViewFrame): Mat {
        // The processor returns the Mat to display; without a processor the raw RGBA frame is
        // shown.
        return cardDetectionViewProcessorImpl?.processFrame(inputFrame) ?: inputFrame.rgba()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun showErrorMessageView(errorMessageResId: Int) {

        // Detection callbacks can arrive off the main thread, because OpenCV delivers frames on
        // its camera worker thread, so each view change is posted with runOnUiThread.
        runOnUiThread {

            showErrorMessage(errorMessageResId)
        }
    }

    override fun hideErrorMessageView() {

        runOnUiThread {

            hideErrorView()
        }
    }

    override fun returnResult(resultBitmap: Bitmap?) {
        runOnUiThread {

            deliverResult(resultBitmap)
        }
    }

    override fun stopCardDetection() {
        // Finishes with RESULT_OK without posting to the UI thread.
        stopAnalysis = false
        setResult(RESULT_OK)
        finish()
    }

    override fun onCameraError(err: Throwable?) {
        handleOpenCvError(err)
    }

    private fun onCloseClicked(view: View) {
        // Routing through onBackPressed applies the same stopAnalysis rule to the close button.
        onBackPressed()
    }



    private fun showErrorMessage(errorMessageResId: Int) {
        val errorMessage = getString(errorMessageResId)
        findViewById<TextView>(NavDestinationIds.tvErrorMessage).text = errorMessage
        findViewById<TextView>(NavDestinationIds.tvErrorMessage).visibility = View.VISIBLE
        // SRC_IN replaces the drawable's colours with the tint and keeps its alpha, so the frame
        // outline turns the error colour.
        findViewById<AppCompatImageView>(NavDestinationIds.ivCardOverlay).setColorFilter(
            ContextCompat.getColor(
                this@ScanIdFrontActivity, ColorRes.overlay_error
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun hideErrorView() {
        findViewById<TextView>(NavDestinationIds.tvErrorMessage).visibility = View.GONE
        findViewById<AppCompatImageView>(NavDestinationIds.ivCardOverlay).setColorFilter(
            ContextCompat.getColor(
                this@ScanIdFrontActivity,
                ColorRes.overlay_default
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun deliverResult(resultBitmap: Bitmap?) {
        // Clearing subscriptions first stops further processor messages from changing the views
        // while the result is handled.
        disposables.clear()



        findViewById<AppCompatImageView>(NavDestinationIds.ivCardOverlay).setColorFilter(
            ContextCompat.getColor(
                this@ScanIdFrontActivity,
                ColorRes.overlay_success
            ),
            PorterDuff.Mode.SRC_IN
        )


        // A null bitmap leaves b64Frames null; otherwise it is JPEG-encoded at the configured
        // imageQuality.
        val b64Frames = resultBitmap?.let {
            val settings = OcrSdk.getSettings()
            BitmapUtils.encodeToBase64(
                it,
                Bitmap.CompressFormat.JPEG,
                (settings.customConfig ?: settings.defaultConfig.value).imageQuality()
            )
        }

        returnResultCalled = true
        val customUx = CustomUx.getResultProcessor(this.application)

        // With a CustomUx processor the screen stays open: the dimming, frame and error text are
        // hidden, the result animation plays and the encoded image is handed over with this
        // activity.
        if (customUx != null) {
            stopAnalysis = true

            findViewById<FocusView>(NavDestinationIds.focusView).apply {
                setOverlayAlpha(0f)
                refresh()
            }

            findViewById<AppCompatImageView>(NavDestinationIds.ivCardOverlay)?.apply {
                visibility = View.GONE
            }
            disposables.clear()

            findViewById<TextView>(NavDestinationIds.tvErrorMessage)?.apply {
                visibility = View.GONE
            }

            this@ScanIdFrontActivity.runOnUiThread {
                startAnimation()

            }


            customUx.processResult(b64Frames, this@ScanIdFrontActivity)
        } else {
            mOpenCvCameraView?.disableView()
            handler.removeCallbacksAndMessages(null)

            val intent = Intent()
            // Without one, the camera stops and the class named by the extra starts inside this
            // app's package; FORWARD_RESULT passes this activity's result target to it, and
            // NO_HISTORY keeps it off the back stack.
            intent.component = ComponentName(application.packageName, bAppErrorClassName)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(intent)

            finish()
        }


    }

    private fun startAnimation() {
        cardDetectionViewHelper?.let { helper ->
            helper.resetAnimation()
            helper.animationView?.visibility = View.VISIBLE
            helper.animationView?.repeatCount = 0
            helper.animationView?.onAnimCallback({ helper.onAnimationEnd() })
            helper.animationView?.scaleType = ImageView.ScaleType.CENTER_CROP
            helper.animationView?.setMaxFrame(18)
            CardDetectionViewHelper.showHint(helper, helper.animationView, StringRes.scan_result_hint)
        }
    }


    override fun onBackPressed() {
        // Until a result goes to CustomUx, back finishes with RESULT_CANCELED; after that the
        // default back handling runs.
        if (!stopAnalysis) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }

    }

}
