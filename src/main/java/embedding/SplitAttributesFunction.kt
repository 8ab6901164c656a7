/*
 * Wraps a calculator as a Function: the incoming SplitAttributesCalculatorParams go through
 * adapter.d, the calculator gets that value, and adapter.k of its result is returned. A calculator
 * result that is not a c_2 throws ClassCastException.
 */
package embedding

import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.c_2
import androidx.window.extensions.core.util.function.Function
import androidx.window.extensions.embedding.SplitAttributesCalculatorParams

internal class SplitAttributesFunction(
    private val adapter: EmbeddingAdapter,
    private val calculator: (Any?) -> Any?
) : Function<Any?, Any?> {
    override fun apply(any: Any?): Any? {
        val oemParams = any as SplitAttributesCalculatorParams
        val splitAttributes = calculator(adapter.d(oemParams)) as c_2
        return adapter.k(splitAttributes)
    }
}
