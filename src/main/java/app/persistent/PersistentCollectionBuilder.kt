/*
 * Defines a mutable collection whose build method produces a kotlinx PersistentCollection.
 */
package app.persistent

import kotlinx.collections.immutable.PersistentCollection

interface PersistentCollectionBuilder<E> : MutableCollection<E> {
    fun build(): PersistentCollection<E>
}
