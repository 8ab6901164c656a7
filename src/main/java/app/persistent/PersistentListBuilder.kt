/*
 * Declares a mutable list builder whose build narrows its result to FrozenList.
 */
package app.persistent

interface PersistentListBuilder<E> : PersistentCollectionBuilder<E>, MutableList<E> {
    override fun build(): FrozenList<E>
}
