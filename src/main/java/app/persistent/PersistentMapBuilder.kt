/*
 * Mutable map that produces a kotlinx PersistentMap through build.
 */
package app.persistent

import kotlinx.collections.immutable.PersistentMap as FrozenMap

interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
    fun build(): FrozenMap<K, V>
}
