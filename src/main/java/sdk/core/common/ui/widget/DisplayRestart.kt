/*
 * Holds a modifier, display state and text and, when invoked as a composable, renders them through
 * CameraScreen.Display.
 */
package sdk.core.common.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DisplayRestart(
    private val modifier: Modifier,
    private val scope: DisplayState,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        CameraScreen.Display(
            modifier,
            scope,
            text,
        )
    }
}
