package app.lambdas

import app.gestures.awaitFirstDown
import app.pointer.AwaitEventScope
import app.pointer.PointerIdUtils
import androidx.compose.ui.geometry.Offset

/**
 * Follows the pressed pointer of one gesture and stores its id and position in [state].
 * The id is cleared once no pointer is pressed any more.
 */
internal class AwaitPointerEventLambda(
    private val state: PointerState
) {
    suspend operator fun AwaitEventScope.invoke() {
        // Wait for the first down event
        val firstDown = awaitFirstDown(false)
        PointerState.setPointerId(state, PointerIdUtils.wrap(firstDown.s()))
        PointerState.setPosition(state, Offset.d(firstDown.u()))

        // Continue monitoring events until all pointers are up
        do {
            val currentEvent = awaitPointerEvent()
            // An empty list ends the loop; only the id is cleared afterwards, so the position
            // keeps its last value.
            val trackedEvents = currentEvent.changes
                .filter { it.w() }

            // Keep following the stored pointer while its change still passes the filter.
            var targetEvent = trackedEvents.firstOrNull {
                PointerIdUtils.areEqual(it.s(), PointerState.getPointerId(state))
            }
            // Otherwise switch to the first remaining change, whose id becomes the stored one.
            if (targetEvent == null) {
                targetEvent = trackedEvents.firstOrNull()
            }

            targetEvent?.let {
                PointerState.setPointerId(state, PointerIdUtils.wrap(it.s()))
                PointerState.setPosition(state, Offset.d(it.u()))
            }
        } while (trackedEvents.isNotEmpty())

        // Clear the pointer ID when all pointers are up
        PointerState.setPointerId(state, null)
    }
}
