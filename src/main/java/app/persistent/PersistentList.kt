/*
 * Read-only list that is also a kotlinx ImmutableCollection.
 */
package app.persistent

import kotlinx.collections.immutable.ImmutableCollection as ReadOnlyCollection

interface PersistentList<out E> : List<E>, ReadOnlyCollection<E> {
    /**
     * Passes this list and both given indices on to PersistentSubList.
     */
    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
        return PersistentSubList(this, fromIndex, toIndex)
    }
}
