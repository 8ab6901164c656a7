package app.lambdas

import app.interaction.PressInteractionStart
import app.interaction.PressRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a [PressInteractionStart] built from [request] to the node's interaction source,
 * if the node has one.
 */
internal class EmitPressInteraction(
    private val state: ClickableNode,
    private val request: PressRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the node has no interaction source, no interaction is built or emitted.
        ClickableNode.getInteractionSource(state)?.emit(PressInteractionStart(request))
    }
}
