/*
 * Gives access to the TextDecoration2 none, underline and line-through values. It also merges a
 * list of decorations into one int.
 */
package text.style

class TextDecorationValues {
    // Combines the decorations into one by OR-ing their masks.
    fun combine(decorations: List<TextDecoration2>): Int {
        // An empty list leaves the mask at 0; masks 1 and 2 give 3, and a repeated decoration
        // changes nothing.
        var mask = 0
        for (decoration in decorations) {
            mask = mask or decoration.getMask()
        }
        return TextDecoration2.of(mask)
    }

    fun getNone(): Int {
        return TextDecoration2.getNone()
    }

    fun getUnderline(): Int {
        return TextDecoration2.getUnderline()
    }

    fun getLineThrough(): Int {
        return TextDecoration2.getLineThrough()
    }
}
