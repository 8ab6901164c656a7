/*
 * Wraps a source flow so that each call to collect creates a new integer counter, starting at
 * zero, and hands it with the downstream collector to an IndexingCollector.
 */
package app.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexingFlow(private val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        val index = Ref.IntRef()

        source.collect(
            IndexingCollector(collector, index)
        )
    }
}
