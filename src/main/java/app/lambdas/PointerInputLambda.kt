package app.lambdas

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Hands the pointer input scope to [ClickableNode.handlePointerInput].
 */
internal class PointerInputLambda(
    private val state: ClickableNode
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        state.handlePointerInput(scope)
    }
}
