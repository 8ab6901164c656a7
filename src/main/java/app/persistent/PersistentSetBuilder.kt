/*
 * Mutable set builder whose build narrows the return type to a kotlinx PersistentSet.
 */
package app.persistent

import kotlinx.collections.immutable.PersistentSet as FrozenSet

interface PersistentSetBuilder<E> : PersistentCollectionBuilder<E>, MutableSet<E> {
    override fun build(): FrozenSet<E>
}
