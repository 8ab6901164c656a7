/*
 * Camera2 preview view that can be refocused on demand. It first sends a repeating request with
 * autofocus off and focus distance 0, then replaces it with one using continuous-picture autofocus
 * and auto-exposure. Any error, for example when no capture session is open yet, is swallowed.
 */
package com.talsaria.ocrwithopencv.ocr.camera

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.AttributeSet
import kit.core.common.engine.ocr.FocusableCamera
import org.opencv.android.JavaCamera2View

class Camera2View(context: Context?, attrs: AttributeSet?) : JavaCamera2View(context, attrs), FocusableCamera {
    override fun focusCamera() {
        try {
            // Focus distance 0 is infinity focus!
            mPreviewRequestBuilder[CaptureRequest.CONTROL_AF_MODE] = CaptureRequest.CONTROL_AF_MODE_OFF
            mPreviewRequestBuilder[CaptureRequest.LENS_FOCUS_DISTANCE] = 0.0f
            mCaptureSession.setRepeatingRequest(
                mPreviewRequestBuilder.build(), null, mBackgroundHandler
            )

            // Enabling auto focus
            mPreviewRequestBuilder[CaptureRequest.CONTROL_AF_MODE] = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            mPreviewRequestBuilder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON
            // This second request replaces the first as the repeating request. The builder still
            // holds focus distance 0, but that value only applies while autofocus is off.
            mCaptureSession.setRepeatingRequest(
                mPreviewRequestBuilder.build(), null, mBackgroundHandler
            )
        } catch (ignore: Throwable) {
        }
    }
}
