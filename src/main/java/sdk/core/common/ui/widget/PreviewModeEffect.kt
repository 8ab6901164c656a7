/*
 * Attaches or detaches the preview surface according to a LivenessState. Enabled and initial
 * states clear the session's stored bitmap and give FramePresenter the FrameHolder's surface
 * provider; the disabled state copies FrameHolder's last bitmap into the session before the
 * surface provider is set to null.
 */
package sdk.core.common.ui.widget

import android.os.Process
import androidx.compose.runtime.State
import camera.FramePresenter
import preview.FrameHolder

internal class PreviewModeEffect(
    private val manager: CaptureSession,
    private val framePresenter: FramePresenter,
    private val frameHolder: FrameHolder,
    private val state: State<CameraStates.LivenessState?>
) {

    companion object {
        @JvmField
        var seed: Int = 0

        @JvmField
        var counter: Int = 0

        // Reads the process CPU time only on every 6462673rd call and returns the cached value otherwise.
        @JvmStatic
        val nextSeed: Int
            get() {
                val current = counter
                counter = current + 1
                if (current % 6462673 != 0) {
                    return seed
                }
                seed = Process.getElapsedCpuTime().toInt()
                return seed
            }
    }

    suspend fun execute() {
        when (state.value) {
            CameraStates.LivenessState.ENABLE, CameraStates.LivenessState.INITIAL -> {
                // Clearing the stored bitmap first means no earlier capture is kept while the
                // surface is attached.
                manager.bitmapState.value = null
                framePresenter.setSurfaceProvider(frameHolder.surfaceProvider)
            }
            CameraStates.LivenessState.DISABLE -> {
                // With no held bitmap, bitmapState keeps whatever value it already had.
                if (frameHolder.bitmap != null) {
                    manager.bitmapState.value = frameHolder.bitmap
                }
                framePresenter.setSurfaceProvider(null)
            }
            else -> return
        }
    }
}
