/*
 * Folds each upstream value into state shared through a Ref and emits every intermediate result
 * downstream.
 */
package app.flow

import app.serialization.Sentinel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ScanCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val current = state.element

        state.element =
            if (current === Sentinel.SENTINEL) {
                value
            } else {
                transform(current, value)
            }

        downstream.emit(state.element)
    }
}
