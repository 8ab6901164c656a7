/*
 * The scope argument is ignored; all work happens in ClickableNode.releasePress on the held node.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ClickableNode.releasePress] for [state].
 */
internal class ReleasePressLambda(
    private val state: ClickableNode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ClickableNode.releasePress(state)
    }
}
