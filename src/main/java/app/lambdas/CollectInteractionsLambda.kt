package app.lambdas

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of the holder's interaction source into an
 * [InteractionCollector] that shares three counters with the holder.
 */
internal class CollectInteractionsLambda(
    private val holder: InteractionHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each run starts new counters at zero, and collect then suspends until the flow ends or
        // is cancelled.
        val pressCount = Ref.IntRef()
        val focusCount = Ref.IntRef()
        val hoverCount = Ref.IntRef()
        InteractionHolder.getInteractionSource(holder).interactions.collect(
            InteractionCollector(pressCount, focusCount, hoverCount, holder)
        )
    }
}
