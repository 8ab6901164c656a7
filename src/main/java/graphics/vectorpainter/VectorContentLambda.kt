/*
 * Composable lambda that stores every argument of a DrawVectorGroup.draw call. When invoked, it
 * repeats that call with the composer it is given. The changed argument of invoke is ignored. The
 * first flag word always gets its lowest bit set before it is passed on.
 */
package graphics.vectorpainter

import androidx.compose.runtime.B1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import kotlin.jvm.internal.Lambda

class VectorContentLambda(
    private val items: List<ErrorCollector>,
    private val itemCount: Int,
    private val name: String,
    private val brush: Brush?,
    private val brushAlpha: Float,
    private val secondaryBrush: Brush?,
    private val startOffset: Float,
    private val endOffset: Float,
    private val fillType: Int,
    private val strokeCap: Int,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit>, Lambda<Unit>(2) {

    override operator fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Only the composer comes from invoke; every other argument was fixed when the lambda was
        // built.
        DrawVectorGroup.draw(
            items,
            itemCount,
            name,
            brush,
            brushAlpha,
            secondaryBrush,
            startOffset,
            endOffset,
            fillType,
            strokeCap,
            viewportWidth,
            viewportHeight,
            defaultWidth,
            defaultHeight,
            composer,
            B1_2.a(changedFlags or 1),
            B1_2.a(changedFlags2),
            defaultFlags
        )
    }
}
