/*
 * Turns a rule's ActivityFilter list into a predicate that passes when any filter matches: the
 * tested object is treated as an Activity when kind is 0 and as an Intent otherwise.
 */
package embedding

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.f_2
import androidx.window.extensions.core.util.function.Predicate

internal class RulePredicate(
    val rule: f_2,
    val kind: Int
) : Predicate<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun test(any: Any?): Boolean = when (kind) {
        0 -> (any as Activity).let { activity ->
            (rule.j() as Iterable<ActivityFilter>).any { it.matchesActivity(activity) }
        }
        else -> (any as Intent).let { intent ->
            (rule.j() as Iterable<ActivityFilter>).any { it.matchesIntent(intent) }
        }
    }
}
