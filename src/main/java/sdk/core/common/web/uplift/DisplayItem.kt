/*
 * Immutable holder pairing primary and secondary text, painters, integer values and Spec pairs
 * under one shared FontFamily; Spec bundles two integers.
 */
package sdk.core.common.web.uplift

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily

class DisplayItem(
        val primaryText: String,
        val secondaryText: String,
        val primaryPainter: Painter,
        val secondaryPainter: Painter,
        val primaryValue: Int,
        val secondaryValue: Int,
        val primarySpec: DisplayItem.Spec,
        val secondarySpec: DisplayItem.Spec,
        val fontFamily: FontFamily
) {

    class Spec(
            val first: Int,
            val second: Int
    )

}
