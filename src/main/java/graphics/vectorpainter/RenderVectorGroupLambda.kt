/*
 * Wraps a vector group and its map of named children as a function of a Composer and an Int flag.
 * When invoked, it may hand both to RenderVectorChildren.render, depending on the flag.
 */
package graphics.vectorpainter

import androidx.compose.runtime.C_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import kotlin.jvm.internal.Lambda

class RenderVectorGroupLambda : Function2<Composer, Int, Unit>, Lambda<Unit> {
    /**
     * Typed as VectorNode, but the constructor only ever sets it from a VectorGroup, so the cast
     * before rendering cannot fail.
     */
    private val group: VectorNode
    private val nodes: Map<String, VectorChild>

    constructor(group: VectorGroup, nodes: Map<String, VectorChild>) : super(2) {
        this.group = group
        this.nodes = nodes
    }

    /**
     * The skip check uses the low two bits of changed. For example, changed = 6 gives 6 and 3 = 2,
     * so its first argument is false, while changed = 0 makes it true.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Render only when the group has to be executed; otherwise skip to the group's end.
        if (composer.y((changed and 3) != 2, changed and 1)) {
            if (C_2.V()) {
                C_2.f0(
                    1450046638,
                    changed,
                    -1,
                    "androidx.compose.ui.graphics.vector.RenderVectorGroup.<anonymous> (VectorPainter.kt:468)"
                )
            }
            RenderVectorChildren.render(
                group as VectorGroup,
                nodes,
                composer,
                0,
                0
            )
            if (C_2.V()) {
                C_2.e0()
            }
            // Returning here keeps composer.g0 from also running after a render.
            return
        }
        composer.g0()
    }
}
