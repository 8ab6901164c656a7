/*
 * Bridges the owner's lifecycle into the camera view model for a Compose DisposableEffect.
 * Invoking it registers an observer that forwards resume and pause to the view model as screen
 * events. The returned result unregisters that same observer when the effect leaves composition or
 * restarts.
 */
package ocr.lightweight.ui.screens.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityObserverAction(private val owner: LifecycleOwner, private val manager: CameraViewModel) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                manager.onScreenEvent(
                    CameraUi.ScreenEvent.Resumed
                )
            }

            if (event == Lifecycle.Event.ON_PAUSE) {
                manager.onScreenEvent(
                    CameraUi.ScreenEvent.Paused
                )
            }
        }

        owner.lifecycle.addObserver(observer)

        // Removing the observer here stops a disposed effect from sending events to the view model
        // after the screen is gone.
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
