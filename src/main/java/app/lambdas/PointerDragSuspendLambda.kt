/*
 * Runs a PointerDragAction for a press at the given offset through ScopeFactory.withScope, but
 * only when the holder is enabled and has an interaction source.
 */
package app.lambdas

import androidx.compose.ui.geometry.Offset
import gesture.PointerPressScope
import scope.ScopeFactory

private suspend fun pointerDrag(pointerScope: PointerPressScope, offset: Offset, owner: CallbackHolder) {
    if (owner.enabled) {
        owner.interactionSource?.let {
            ScopeFactory.withScope(PointerDragAction(pointerScope, offset, it, owner, null))
        }
    }
}
