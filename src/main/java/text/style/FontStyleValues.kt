/*
 * Exposes FontStyle's normal and italic values as ints. getAll wraps them, italic first.
 */
package text.style

class FontStyleValues {
    fun getNormal(): Int {
        return FontStyle.getNormal()
    }

    fun getItalic(): Int {
        return FontStyle.getItalic()
    }

    fun getAll(): List<FontStyle> {
        return listOf(FontStyle.of(getItalic()), FontStyle.of(getNormal()))
    }
}
