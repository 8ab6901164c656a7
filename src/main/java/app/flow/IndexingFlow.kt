package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.withIndex

class IndexingFlow(private val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        // withIndex counts per collect call, so separate collections never share a counter.
        source.withIndex().collect(collector)
    }
}
