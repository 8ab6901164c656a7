/*
 * Mutable list builder whose build narrows the inherited return type to a kotlinx PersistentList.
 */
package app.persistent

import kotlinx.collections.immutable.PersistentList as FrozenList

interface PersistentListBuilder<E> : PersistentCollectionBuilder<E>, MutableList<E> {
    override fun build(): FrozenList<E>
}
