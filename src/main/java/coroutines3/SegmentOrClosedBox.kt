/*
 * Boxes a value that is either a segment or the ClosedMarker symbol. The companion functions run
 * the same checks on an unboxed value, so callers can work without creating the wrapper.
 */
package coroutines3

class SegmentOrClosedBox(
    val value: Any?,
) {
    companion object {
        /**
         * Throws IllegalStateException on the closed marker; any other value, including null, is
         * cast to S unchecked.
         */
        @JvmStatic
        fun <S : SegmentNode> requireSegment(segment: Any?): S = if (segment === ClosedMarker.symbol()) throw IllegalStateException("Does not contain segment") else segment as S

        @JvmStatic
        fun of(value: Any?): SegmentOrClosedBox = SegmentOrClosedBox(value)

        /**
         * True only when other is a box whose value is == to value, so two boxes holding null
         * compare equal.
         */
        @JvmStatic
        fun equals(
            value: Any?,
            other: Any?,
        ): Boolean = if (other !is SegmentOrClosedBox) false else if (value != other.value) false else true

        @JvmStatic
        fun valuesEqual(
            first: Any?,
            second: Any?,
        ): Boolean = first == second

        @JvmStatic
        fun <S : SegmentNode> value(value: Any?): Any? = value

        @JvmStatic
        fun isClosedMarker(value: Any?): Boolean = value === ClosedMarker.symbol()

        @JvmStatic
        fun toString(value: Any?): String = "SegmentOrClosed(value=$value)"

        @JvmStatic
        fun hashCode(value: Any?): Int {
            return value?.hashCode() ?: 0
        }
    }

    override fun equals(other: Any?): Boolean = Companion.equals(value, other)

    override fun hashCode(): Int = Companion.hashCode(value)

    override fun toString(): String = Companion.toString(value)
}
