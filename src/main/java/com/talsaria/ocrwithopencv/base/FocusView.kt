/*
 * Draws a translucent color over the whole view except for a rounded-rectangle window inset from
 * each edge. The insets, color and corner radius come from XML attributes at construction or from
 * setOverlaySize, and refreshOverlay turns them into overlayRect whenever the size or insets
 * change. onDraw turns overlayRect into an inverse-filled path only when needsRebuild is set. It
 * then clips to that path, so the color lands only outside the window.
 */
package com.talsaria.ocrwithopencv.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import res.FocusViewStyleable

class FocusView : View {
    /**
     * Insets in pixels from each view edge to the clear window; right and bottom are distances
     * from the right and bottom edges, not coordinates.
     */
    private var overlayLeft = 0
    private var overlayRight = 0
    private var overlayTop = 0
    private var overlayBottom = 0
    private var overlayColor: Int = Color.parseColor("#A6000000")
    /**
     * Built while the view still has no size, so width and height are 0 here; onSizeChanged
     * replaces it through refreshOverlay once the view is laid out.
     */
    private var overlayRect = RectF(
        overlayLeft.toFloat(),
        overlayTop.toFloat(),
        (width - overlayRight).toFloat(),
        (height - overlayBottom).toFloat()
    )

    private var rectRight = width - overlayRight
    private var rectBottom = height - overlayBottom
    private var cornerRadius: Float = 0f
    /**
     * Eight radii, an x and y pair for each of the four corners, in the form Path.addRoundRect
     * expects.
     */
    private var cornerRadiusArray: FloatArray =
        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * Every change to the window geometry sets this, so onDraw rebuilds path once and reuses it on
     * later frames.
     */
    private var needsRebuild = true
    val path = Path()
    private var fillPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = 0f
    }
    private var strokePaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = 0f
    }


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        context?.run {
            val ta = obtainStyledAttributes(attrs, FocusViewStyleable.focusView, 0, 0)
            try {
                needsRebuild = true
                ta.run {
                    // Every attribute defaults to 0 when absent, so an XML instance without
                    // overlayColor gets color 0 instead of the field's initial value.
                    overlayColor = getColor(FocusViewStyleable.overlayColor, 0)
                    overlayBottom = getInt(FocusViewStyleable.overlayBottom, 0)
                    overlayTop = getInt(FocusViewStyleable.overlayTop, 0)
                    overlayLeft = getInt(FocusViewStyleable.overlayLeft, 0)
                    overlayRight = getInt(FocusViewStyleable.overlayRight, 0)
                    val tempCornerRadius = getFloat(FocusViewStyleable.cornerRadius, 0f)
                    applyCornerRadius(tempCornerRadius)
                }
            } catch (ex: Exception) {
                Log.e("FocusView", "Failed to read attributes", ex)
            } finally {
                ta.recycle()
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshOverlay()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            if (needsRebuild) {
                path.run {
                    reset()
                    addRoundRect(
                        overlayRect,
                        cornerRadiusArray,
                        Path.Direction.CW
                    )
                    // The inverse fill makes the path cover everything outside the rounded
                    // rectangle, so clipping to it and then drawing the color leaves the window
                    // clear.
                    fillType = Path.FillType.INVERSE_EVEN_ODD
                }
                needsRebuild = false
            }
            drawRoundRect(overlayRect, cornerRadius, cornerRadius, fillPaint)
            drawPath(path, strokePaint)
            clipPath(path)
            drawColor(overlayColor)
        }
    }


    fun setOverlaySize(
        left: Int, top: Int, right: Int, bottom: Int,
        cornerRadius: Float?
    ) {
        this.overlayLeft = left
        this.overlayRight = right
        this.overlayTop = top
        this.overlayBottom = bottom

        // A null radius keeps the current corners.
        cornerRadius?.run { applyCornerRadius(this) }

        refreshOverlay()
    }

    private fun applyCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        cornerRadiusArray = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
    }


    private fun refreshOverlay() {
        // Example: a 1080x1920 view with insets left 40, top 300, right 40 and bottom 900 gives a
        // window from (40, 300) to (1040, 1020).
        rectRight = width - overlayRight
        rectBottom = height - overlayBottom
        this.overlayRect = RectF(
            overlayLeft.toFloat(),
            overlayTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat()
        )
        needsRebuild = true
        path.reset()
        invalidate()
        requestLayout()
    }


}
