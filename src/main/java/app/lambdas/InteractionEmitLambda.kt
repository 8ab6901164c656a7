/*
 * Forwards a single press interaction event to a MutableInteractionSource through its suspending
 * emit.
 */
package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import interaction.PressInteractionEvent

private suspend fun emitInteraction(interactionSource: MutableInteractionSource, interaction: PressInteractionEvent) {
    interactionSource.emit(interaction)
}
