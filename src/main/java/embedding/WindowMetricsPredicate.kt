/*
 * Tests WindowMetrics with a split rule's checkParentMetrics. The rule is cast to f_2 when kind is
 * 0 and to e_2 otherwise, so a rule of the other type, or an argument that is not WindowMetrics,
 * throws ClassCastException.
 */
package embedding

import android.content.Context
import android.view.WindowMetrics
import androidx.window.embedding.e_2
import androidx.window.embedding.f_2
import androidx.window.extensions.core.util.function.Predicate

internal class WindowMetricsPredicate(
    val rule: SplitRule,
    val context: Context,
    val kind: Int
) : Predicate<Any?> {
    override fun test(any: Any?): Boolean {
        val windowMetrics = any as WindowMetrics
        return when (this.kind) {
            0 -> (this.rule as f_2)
                .checkParentMetrics(context, windowMetrics)
            else -> (this.rule as e_2)
                .checkParentMetrics(context, windowMetrics)
        }
    }
}
