/*
 * Routes a pointer offset event to one of the holder's callbacks by kind, without using the
 * offset: 0 calls onDoubleClick, 1 calls onLongClick, and any other kind calls onClick only while
 * the holder is enabled.
 */
package app.lambdas

import androidx.compose.ui.geometry.Offset

class OffsetCallbackLambda(val owner: CallbackHolder, val kind: Int) :
    Function1<Offset, Unit> {
    override operator fun invoke(offset: Offset) {
        when (kind) {
            0 -> {
                owner.onDoubleClick?.invoke()
            }
            1 -> {
                owner.onLongClick?.invoke()
            }
            else -> {
                val holder = owner
                if (holder.enabled) {
                    holder.onClick.invoke()
                }
            }
        }
    }
}
