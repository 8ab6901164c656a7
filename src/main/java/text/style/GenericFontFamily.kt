/*
 * Generic font family identified by a string, which is also its toString text. The companion holds
 * four shared instances.
 */
package text.style

/**
 * Not a data class, so two instances with the same name are equal only if they are the same
 * object.
 */
class GenericFontFamily(private val name: String) {
    fun getName(): String = name

    override fun toString(): String {
        return name
    }

    companion object {
        val SERIF: GenericFontFamily = GenericFontFamily("serif")

        val SANS_SERIF: GenericFontFamily = GenericFontFamily("sans-serif")

        val MONOSPACE: GenericFontFamily = GenericFontFamily("monospace")

        val CURSIVE: GenericFontFamily = GenericFontFamily("cursive")
    }
}
