/*
 * Immutable text style. Color defaults to TextStyleDefaults.DEFAULT's color, and every other
 * property defaults to null. Equality is the generated data-class comparison of all seven
 * properties; hashCode and toString are written by hand.
 */
package text.style

import androidx.compose.ui.unit.TextUnit
import color.ColorValue

data class TextStyle2 constructor(val color: ColorValue = TextStyleDefaults.DEFAULT.getDefaultColor(), val fontSize: TextUnit? = null, val fontWeight: FontWeight2? = null, val fontStyle: FontStyle? = null, val textAlign: TextAlign2? = null, val textDecoration: TextDecoration2? = null, val fontFamily: GenericFontFamily? = null) {
    /**
     * Uses the same seven properties as the generated equals, so equal styles hash equally; each
     * null contributes 0, and textDecoration is mixed in before textAlign.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = result * 31 + (fontSize?.hashCode() ?: 0)
        result = result * 31 + (fontWeight?.hashCode() ?: 0)
        result = result * 31 + (fontStyle?.hashCode() ?: 0)
        result = result * 31 + (textDecoration?.hashCode() ?: 0)
        result = result * 31 + (textAlign?.hashCode() ?: 0)
        result = result * 31 + (fontFamily?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the label TextStyle rather than the class name and lists textDecoration before
     * textAlign.
     */
    override fun toString(): String {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle +
            ", textDecoration=" + textDecoration + ", textAlign=" + textAlign + ", fontFamily=" + fontFamily + ")"
    }
}
