/*
 * Set that is also a kotlinx ImmutableCollection and adds no members.
 */
package app.persistent

import kotlinx.collections.immutable.ImmutableCollection as ReadOnlyCollection

interface PersistentSet<out E> : ReadOnlyCollection<E>, Set<E>
