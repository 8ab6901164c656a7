/*
 * Painter that draws a VectorComponent. It keeps its own alpha and color filter, which the a and b
 * overrides set, and an intrinsic size held in observable state. f picks a color filter and
 * mirrors the canvas for visible right-to-left layouts. It then draws the component and records
 * invalidateCount.C() in lastDrawCount. The component's InvalidateCallback compares those same two
 * fields, so draws and redraw requests are coupled through them. Most remaining accessors forward
 * to the component or to the two MutableState fields.
 */
package graphics.vectorpainter

import androidx.compose.runtime.Composition
import androidx.compose.runtime.D2_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.q2_2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.a_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.unit.LayoutDirection
import drawing.DrawContextSupport
import geometry.PackedSize
import transform.CanvasTransform

class VectorPainter constructor(root: GroupComponent = GroupComponent()) : Painter() {
    private val vectorComponent: VectorComponent
    internal val invalidateCount: K0_2
    /**
     * -1 until f first completes; afterwards it holds the invalidateCount.C() value read at the
     * end of the last draw.
     */
    internal var lastDrawCount: Int = -1
    private var alpha: Float = 1f

    private var colorFilter: ColorFilter? = null
    /**
     * A size packed into a Long, stored boxed as PackedSize in a MutableState so readers observe
     * changes; getCurrentSize unboxes it.
     */
    private val sizeState: MutableState<PackedSize> = D2_2.l(PackedSize.box(PackedSize.defaultValue()), null, 2, null)
    private var composition: Composition? = null
    /**
     * False by default; in f only the right-to-left mirroring depends on it.
     */
    private val visibleState: MutableState<Boolean> = D2_2.l(false, null, 2, null)

    init {
        val component = VectorComponent(root)
        // The callback captures this painter and reads invalidateCount and lastDrawCount only when
        // invoked.
        component.setInvalidateCallback(InvalidateCallback(owner = this))
        vectorComponent = component
        invalidateCount = q2_2.b(0)
    }

    override fun a(f: Float): Boolean {
        // Applied at the next f call; returning true reports the alpha as handled here.
        alpha = f
        return true
    }

    override fun b(colorFilter: ColorFilter?): Boolean {
        // Painter-level filter that f prefers over the component's own filter; setColorFilter
        // below changes only the component's.
        this.colorFilter = colorFilter
        return true
    }

    override fun e(): Long {
        return getCurrentSize()
    }

    override fun f(scope: DrawScope) {
        var innerColorFilter: ColorFilter?
        val component = vectorComponent
        innerColorFilter = colorFilter
        // Falls back to the component's filter only when b has set none or has cleared it with
        // null.
        if (innerColorFilter == null) {
            innerColorFilter = component.getColorFilter()
        }
        // Both conditions are needed: a visible painter in a left-to-right layout, or an invisible
        // one in any layout, draws unmirrored.
        if (isVisible() && scope.layoutDirection == LayoutDirection.Rtl) {
            // Mirror horizontally around the center for right-to-left layouts.
            val center = scope.v0()
            val drawContext = scope.p1() as a_2
            // Values taken before the transform are handed back to DrawContextSupport.restore in
            // finally, so the restore runs even if component.draw throws.
            val savedSize = drawContext.C()
            drawContext.e().G()
            try {
                (drawContext.a() as CanvasTransform).scale(-1.0f, 1.0f, center)
                component.draw(scope, alpha, innerColorFilter)
            } finally {
                DrawContextSupport.restore(drawContext, savedSize)
            }
        } else {
            component.draw(scope, alpha, innerColorFilter)
        }
        // Recorded after drawing, so the next InvalidateCallback call sees equal counts and bumps
        // the counter once.
        lastDrawCount = invalidateCount.C()
    }

    fun isVisible(): Boolean {
        return visibleState.value as Boolean
    }

    fun getLayerCount(): Int {
        return vectorComponent.getLayerCount()
    }

    fun getComposition(): Composition? {
        return composition
    }

    fun getColorFilter(): ColorFilter? {
        return vectorComponent.getColorFilter()
    }

    fun getRootName(): String {
        return vectorComponent.getRootName()
    }

    fun getCurrentSize(): Long {
        return sizeState.value.unbox()
    }

    fun getVectorComponent(): VectorComponent {
        return vectorComponent
    }

    fun getViewportSize(): Long {
        return vectorComponent.getViewportSize()
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun setComposition(composition: Composition?) {
        this.composition = composition
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        // Changes the component's filter, which f uses only while the painter's own filter from b
        // is null.
        vectorComponent.setColorFilter(colorFilter)
    }

    fun setRootName(value: String) {
        vectorComponent.setRootName(value)
    }

    fun setSize(size: Long) {
        // Takes a packed Long and boxes it, matching what getCurrentSize and e unbox.
        sizeState.value = PackedSize.box(size)
    }

    fun setViewportSize(value: Long) {
        vectorComponent.setViewportSize(value)
    }
}
