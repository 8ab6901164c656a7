/*
 * Bundles a crop rectangle from before scaling with the child's target and original sizes.
 */
package crop

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(
    val cropRectBeforeScaling: Rect,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size
)
