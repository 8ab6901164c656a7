/*
 * Declares a mutable collection whose build method turns its contents into a PersistentCollection.
 */
package app.persistent

interface PersistentCollectionBuilder<E> : MutableCollection<E> {
    fun build(): PersistentCollection<E>
}
