/*
 * Tests whether any filter of a SplitPlaceholderRule matches the given Activity or Intent.
 */
package embedding

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.extensions.core.util.function.Predicate

internal class RulePredicate(
    val rule: SplitPlaceholderRule,
    val kind: Int
) : Predicate<Any?> {
    /**
     * Kind 0 expects an Activity and any other kind an Intent; a wrong argument type throws
     * ClassCastException.
     */
    override fun test(any: Any?): Boolean = when (kind) {
        0 -> (any as Activity).let { activity ->
            rule.filters.any { it.matchesActivity(activity) }
        }
        else -> (any as Intent).let { intent ->
            rule.filters.any { it.matchesIntent(intent) }
        }
    }
}
