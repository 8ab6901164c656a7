/*
 * Builds a 24 by 24 outlined information icon on first access and keeps it in a file-level cache,
 * so later reads return the same ImageVector. A single path holds four closed subpaths: a ring
 * made of two circles, and the dot and stem of the letter i, all filled black with no stroke.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedInfo: ImageVector? = null

val Icons.Outlined.Info: ImageVector
    get() {
        cachedInfo?.let { return it }

        return ImageVector.Builder(
            name = "Outlined.Info",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With the default NonZero fill, the ring is hollow because the outer circle runs
            // counterclockwise on screen while the inner circle, dot and stem run clockwise.
            // Inside the inner circle the windings cancel to zero, except where the dot and stem
            // add one.
            addPath(
                pathData = PathBuilder().apply {
                    // Dot of the 'i'
                    moveTo(11f, 7f)
                    // The dot is a 2 by 2 square from (11,7) to (13,9), and the stem below it
                    // spans (11,11) to (13,17).
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-2f)

                    close()

                    // Stem of the 'i'
                    moveTo(11f, 11f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(6f)
                    horizontalLineToRelative(-2f)

                    close()

                    // Outer circle
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    // A reflective curve mirrors the previous second control point about the
                    // current point, so (2,6.48) around (2,12) becomes (2,17.52), which keeps the
                    // circle smooth.
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)

                    close()

                    // Inner circle
                    moveTo(12f, 20f)
                    curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                    reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
                    reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
                    reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)

                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f
            )
        }.build().also { cachedInfo = it }
    }
