/*
 * Forwards TextAlign2's start, justify, left, right and center values as ints. getAll wraps them
 * in a fixed order.
 */
package text.style

class TextAlignValues {
    fun getCenter(): Int {
        return TextAlign2.getCenter()
    }

    fun getJustify(): Int {
        return TextAlign2.getJustify()
    }

    fun getLeft(): Int {
        return TextAlign2.getLeft()
    }

    fun getRight(): Int {
        return TextAlign2.getRight()
    }

    fun getStart(): Int {
        return TextAlign2.getStart()
    }

    /**
     * The list order is left, right, center, start, justify, which differs from the order of the
     * getters above.
     */
    fun getAll(): List<TextAlign2> {
        return listOf(
            TextAlign2.of(getLeft()),
            TextAlign2.of(getRight()),
            TextAlign2.of(getCenter()),
            TextAlign2.of(getStart()),
            TextAlign2.of(getJustify())
        )
    }
}
