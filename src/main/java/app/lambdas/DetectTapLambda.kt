package app.lambdas

import app.gestures.DetectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs an [AwaitPointerEventLambda] for [state] through [DetectTapGestures]
 * in the given pointer input scope.
 */
internal class DetectTapLambda(
    private val state: PointerState
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // Every run of this block builds a new AwaitPointerEventLambda over the same state.
        DetectTapGestures.detect(scope) {
            with(AwaitPointerEventLambda(state)) { invoke() }
        }
    }
}
