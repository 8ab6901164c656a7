/*
 * Wraps seven captured values as a zero-argument function chosen by selector. Selector 0 casts
 * five of them and returns the result of StateSaver.save. Any other selector copies them onto an
 * f_2 and returns Unit, resetting f when b or c changed.
 */
package app.core

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.f_2
import androidx.compose.runtime.saveable.n_2
import androidx.compose.runtime.saveable.s_2
import java.io.Serializable

class SaveableStateThunk(
    val holder: Any?,
    val restorer: Any?,
    val registry: Any?,
    val key: Serializable?,
    val data: Any?,
    val values: Any?,
    val selector: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                (holder as StateSaver).save(
                    restorer as StateHolder,
                    registry as List<Pair<String, Function0<Any?>>>,
                    key as HashMap<String, List<Any>>,
                    data as ArrayList<Any?>,
                    values as ArrayList<Any?>
                )
            }
            else -> {
                val saveableState = holder as f_2
                var isInvalidateNeeded = false
                // Compared by identity, so an equal but distinct registry still counts as a
                // change.
                if (saveableState.b !== registry as SaveableStateRegistry) {
                    saveableState.b = registry
                    isInvalidateNeeded = true
                }
                if (saveableState.c != key as String) {
                    saveableState.c = key
                    isInvalidateNeeded = true
                }
                // a, d and e are overwritten on every call and never trigger the reset.
                saveableState.a = restorer as s_2
                saveableState.d = data
                saveableState.e = values as Array<Any?>
                // Example: same registry, new key, f set: d() runs on f, f becomes null, then b()
                // is called.
                if (saveableState.f != null && isInvalidateNeeded) {
                    (saveableState.f as n_2).d()
                    saveableState.f = null
                    saveableState.b()
                }
                Unit
            }
        }
    }
}
