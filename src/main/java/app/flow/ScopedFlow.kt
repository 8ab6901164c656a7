/*
 * Hands the downstream collector and the transform to a TransformCollector that wraps it when
 * collecting. The values property is read directly from the source. Because collect returns
 * Nothing, it never returns normally.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow(
    private val source: ListableFlow,
    private val transform: Function2<Any?, Any?, Any?>,
) : ListableFlow {

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(
            TransformCollector(collector, transform)
        )
    }

    override val values: List<Any?>
        get() {
            return source.values
        }
}
