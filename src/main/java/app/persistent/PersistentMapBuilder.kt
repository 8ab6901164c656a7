/*
 * Declares a mutable map whose build method produces a FrozenMap from its entries.
 */
package app.persistent

interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
    fun build(): FrozenMap<K, V>
}
