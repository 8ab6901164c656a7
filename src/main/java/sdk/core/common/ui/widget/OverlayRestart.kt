/*
 * Holds a modifier, lifecycle owner and LivenessProcessor and, when invoked as a composable,
 * renders them through CameraScreen.Overlay.
 */
package sdk.core.common.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

internal class OverlayRestart(
    private val modifier: Modifier,
    private val owner: LifecycleOwner,
    private val content: LivenessProcessor,
) {
    @Composable
    operator fun invoke() {
        CameraScreen.Overlay(
            modifier,
            owner,
            content,
        )
    }
}
