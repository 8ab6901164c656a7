/*
 * Starts frame observation through CameraScreen.observeFrames once a CaptureFrame is available,
 * handing over the frame source, presenter and analysis controller.
 */
package sdk.core.common.ui.widget

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import camera.AnalysisController
import camera.FramePresenter
import camera.FrameSource
import capture.CaptureFrame

internal class FrameBindingEffect(
    private val state: State<CaptureFrame?>,
    private val owner: LifecycleOwner,
    private val frameSource: FrameSource,
    private val framePresenter: FramePresenter,
    private val analysisController: AnalysisController
) {
    suspend fun execute() {
        // apply serves only as a null guard: the whole State is passed on, not the unwrapped
        // frame.
        state.value?.apply {
            CameraScreen.observeFrames(
                state,
                owner,
                frameSource,
                framePresenter,
                analysisController
            )
        }
    }
}
