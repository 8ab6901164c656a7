/*
 * Sends one press interaction to a Compose interaction source; emit suspends, so callers need a
 * coroutine.
 */
package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

private suspend fun emitInteraction(interactionSource: MutableInteractionSource, interaction: PressInteraction) {
    interactionSource.emit(interaction)
}
