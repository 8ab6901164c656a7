/*
 * Wires a camera analyzer to an analysis-mode state: ENABLE waits briefly, then installs an
 * analyzer that sends each frame's held bitmap to the liveness detector. DISABLE closes the last
 * stored frame handle and removes the analyzer. Per frame, the bitmap is rotated for portrait,
 * wrapped as detector input and processed, and results go to a LivenessResultHandler. The
 * session's shared imageCloseable field links the two paths, letting DISABLE close a frame that is
 * still in flight.
 */
package sdk.core.common.ui.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import camera.AnalysisController
import camera.ImageCloseable
import com.google.android.gms.tasks.Task
import detection.LivenessDetectorImpl
import face.LivenessDetector
import face.LivenessResult
import preview.FrameHolder
import timing.Delays
import vision.ImageInput

internal class AnalysisModeEffect(
    private val manager: CaptureSession,
    private val analysisController: AnalysisController,
    private val context: Context,
    private val state: State<CameraStates.AnalysisMode>,
    private val configuration: Configuration,
    private val content: LivenessProcessor,
    private val livenessDetector: LivenessDetector,
    private val frameHolder: FrameHolder,
    private val owner: LifecycleOwner
) {

    companion object {
        private fun analyzeFrame(
            manager: CaptureSession,
            configuration: Configuration,
            content: LivenessProcessor,
            livenessDetector: LivenessDetector,
            frameHolder: FrameHolder,
            owner: LifecycleOwner,
            state: State<CameraStates.AnalysisMode>,
            context: Context,
            imageCloseable: ImageCloseable
        ) {
            // Stored before any early return so that a later DISABLE can close this frame even
            // while detection is still pending.
            manager.imageCloseable = imageCloseable
            // Portrait frames are rotated by 270 degrees before detection.
            val rotation =
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 270f else 0f
            val input = frameHolder.bitmap?.let { LivenessProcessor.rotateBitmap(it, rotation) }
            // With no held bitmap there is nothing to analyze, so the frame handle is closed at
            // once rather than left open.
            if (input == null) {
                imageCloseable.close()
                return
            }
            val inputImage = ImageInput.of(input, 0)
            // A null wrap is handled the same way: close the handle and skip detection.
            if (inputImage == null) {
                imageCloseable.close()
                return
            }
            val task: Task<List<LivenessResult>> =
                (livenessDetector as LivenessDetectorImpl).process(inputImage)
            val onResult = LivenessResultHandler(manager, owner, state, input, content, context)
            // The complete listener fires on success and on failure alike, so the handle is closed
            // once the task ends whatever its outcome.
            task
                .j { onResult(it) }
                .addOnCompleteListener { imageCloseable.close() }
        }
    }

    suspend fun execute() {
        // Any state other than ENABLE or DISABLE returns with the analyzer left as it is.
        when (state.value) {
            CameraStates.AnalysisMode.DISABLE -> {
                manager.imageCloseable?.close()
                analysisController.clearAnalyzer()
            }
            CameraStates.AnalysisMode.ENABLE -> {
                // This suspends for 150 ms before the analyzer is installed.
                Delays.delay(150L)
                // The main executor means analyzeFrame and its early closes run on the main
                // thread.
                analysisController.setAnalyzer(
                    ContextCompat.getMainExecutor(context)
                ) { imageCloseable ->
                    analyzeFrame(
                        manager,
                        configuration,
                        content,
                        livenessDetector,
                        frameHolder,
                        owner,
                        state,
                        context,
                        imageCloseable
                    )
                }
            }
            else -> return
        }
    }
}
