/*
 * Refocusing for the older android.hardware.Camera preview view. The focus mode is switched to
 * FOCUS_MODE_AUTO only when continuous-picture focus is unsupported and auto is supported. Any
 * running focus is then cancelled, a one-shot autofocus is started, and its result is discarded by
 * the callback.
 */
package com.talsaria.ocrwithopencv.ocr.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import kit.core.common.engine.ocr.FocusableCamera
import org.opencv.android.JavaCameraView

class CameraView(context: Context?, attrs: AttributeSet?) : JavaCameraView(context, attrs), FocusableCamera {
    private val autoFocusCallback =
        Camera.AutoFocusCallback { success, camera -> onAutoFocus(success, camera) }

    override fun focusCamera() {
        try {
            val parameters = mCamera?.parameters
            // With no camera open, parameters is null, so the list is empty and the mode switch is
            // skipped.
            val supportedFocusModes = parameters?.supportedFocusModes ?: emptyList()
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE !in supportedFocusModes &&
                Camera.Parameters.FOCUS_MODE_AUTO in supportedFocusModes
            ) {
                parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                mCamera?.setParameters(parameters)
                mCamera?.cancelAutoFocus()
            }
            // This call is not null-safe, so with no camera it throws, and the catch below
            // swallows the error.
            mCamera.autoFocus(autoFocusCallback)
        } catch (ignore: Throwable) {
        }
    }

    companion object {
        // The focus result is not used.
        private fun onAutoFocus(success: Boolean, camera: Camera?) {}
    }
}
