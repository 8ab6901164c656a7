/*
 * Read-only map that types its keys as PersistentSet and its values as a kotlinx
 * ImmutableCollection.
 */
package app.persistent

import kotlinx.collections.immutable.ImmutableCollection as ReadOnlyCollection

interface PersistentMap<K, out V> : Map<K, V> {
    /**
     * Declares the same PersistentSet key type as the keys property.
     */
    fun keySet(): PersistentSet<K>

    override val keys: PersistentSet<K>

    override val values: ReadOnlyCollection<V>
}
