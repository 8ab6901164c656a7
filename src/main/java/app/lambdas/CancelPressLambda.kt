/*
 * The scope argument is ignored; all work happens in ClickableNode.cancelPress on the held node.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ClickableNode.cancelPress] for [state].
 */
internal class CancelPressLambda(
    private val state: ClickableNode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ClickableNode.cancelPress(state)
    }
}
