package app.sdk.core.ui.common

data class DateParts(
    @JvmField val day: Int,
    @JvmField val month: Int,
    @JvmField val year: Int
) {
    // Year followed by the two-digit month and day; empty if formatting fails.
    override fun toString() = runCatching {
        listOf(
            year,
            month.toString().padStart(2, '0'),
            day.toString().padStart(2, '0')
        ).joinToString("")
    }.getOrDefault("")

    companion object {
        @JvmStatic
        fun isZero(value: Int) = value == 0
    }
}
