/*
 * Bundles a label's width, height, padding and font size; the sizes default to resource constants
 * and the font size defaults to 14.
 */
package app.core.data.model.common

import app.resources3.ResourceIds
import app.resources3.ResourceIdsPrimary

class LabelStyle(
    val width: Int = ResourceIdsPrimary.defaultWidth,
    val height: Int = ResourceIds.defaultHeight,
    val padding: Int = ResourceIds.defaultPadding,
    val fontSize: Float = 14.0F
)
