/*
 * Callback that a VectorPainter installs on its VectorComponent; invoking it runs requestRedraw,
 * which acts only while the painter's lastDrawCount equals invalidateCount.C().
 */
package graphics.vectorpainter

import kotlin.jvm.internal.Lambda

class InvalidateCallback : Function0<Unit>, Lambda<Unit> {
    private val owner: VectorPainter

    constructor(owner: VectorPainter) : super(0) {
        this.owner = owner
    }

    // Bumps the invalidation count only once per completed draw.
    fun requestRedraw() {
        // VectorPainter.f copies invalidateCount.C() into lastDrawCount after each draw, so this
        // equality ties each bump to the draw before it.
        if (owner.lastDrawCount == owner.invalidateCount.C()) {
            val count = owner.invalidateCount.C()
            owner.invalidateCount.g(count + 1)
        }
    }

    override operator fun invoke() {
        requestRedraw()
    }
}
