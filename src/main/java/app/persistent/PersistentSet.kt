/*
 * Declares a read-only set type combining ReadOnlyCollection with the standard Set contract.
 */
package app.persistent

interface PersistentSet<out E> : ReadOnlyCollection<E>, Set<E>
