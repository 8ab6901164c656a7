package app.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value with its position in the collection; index is shared with the IndexingFlow
 * collect call that made it, and a count past Int.MAX_VALUE throws.
 */
class IndexingCollector(
    private val downstream: FlowCollector<Any?>,
    private val index: Ref.IntRef,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val position = index.element++
        if (position < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(position, value))
    }
}
