package app.persistent

/**
 * The view of source between fromIndex (inclusive) and toIndex (exclusive) that
 * PersistentList.subList returns; it reads through to source and copies nothing.
 */
internal class PersistentSubList<E>(
    private val source: PersistentList<E>,
    private val fromIndex: Int,
    private val toIndex: Int
) : AbstractList<E>(), PersistentList<E> {

    init {
        if (fromIndex < 0 || toIndex > source.size || fromIndex > toIndex) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${source.size}")
        }
    }

    override val size: Int
        get() = toIndex - fromIndex

    override fun get(index: Int): E {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return source[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        return PersistentSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}
