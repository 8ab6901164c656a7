/*
 * Ties camera binding and image analysis to the owner's lifecycle from a Compose DisposableEffect.
 * On each resume it binds the camera through CameraScreen.bindCamera with the frame state, source,
 * presenter and analysis controller, then enables analysis in the view model. On pause it only
 * disables analysis and leaves the binding untouched. The returned result removes the observer
 * when the effect is disposed.
 */
package ocr.lightweight.ui.screens.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import camera.AnalysisController
import camera.FramePresenter
import camera.FrameSource
import frame.CaptureFrame

 class DisposeEffectAction(private val owner: LifecycleOwner, private val manager: CameraViewModel, private val state: State<CaptureFrame>, private val frameSource: FrameSource,private val framePresenter: FramePresenter,private val analysisController: AnalysisController) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                CameraScreen.bindCamera( state, owner, frameSource, framePresenter,analysisController)

                manager.setAnalysisState(CameraUi.AnalysisState.ENABLE)

            }

            if (event == Lifecycle.Event.ON_PAUSE) {
                // Pause does not unbind, and the next resume calls bindCamera again.
                manager.setAnalysisState(CameraUi.AnalysisState.DISABLE)
            }
        }

        owner.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
