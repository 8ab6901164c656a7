/*
 * Renders a string into a bitmap as centered, end-ellipsized text, filled with a horizontal
 * gradient or a supplied shader. The constructor configures one shared TextPaint and shrinks its
 * size once. Each renderBitmap call then builds a new StaticLayout from the current text, width
 * and maxLines, and draws it.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import app.resources.ArrayRes
import app.resources.FontResources

class TextBitmapRenderer(private val context: Context, var text: String, var width: Int, var height: Int, var maxLines: Int = 1, var textSize: Float = 24f.dpToPx(context), var gradientColors: IntArray? = null, shader: Shader? = null) {
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // Obtained fresh for every render.
    private val layoutBuilder: StaticLayout.Builder get() = StaticLayout.Builder.obtain(text,0, text.length, paint, width).setEllipsize(TextUtils.TruncateAt.END).setAlignment(Layout.Alignment.ALIGN_CENTER)
    /**
     * The paint is set up only here, so later changes to textSize or gradientColors do not reach
     * it. width still sizes each layout, but the gradient keeps its original span.
     */
    init {
        paint.textSize = textSize
        paint.typeface = ResourcesCompat.getFont(context, FontResources.cormorant_dinpro)
        paint.shader = shader ?: LinearGradient( 0f, 0f, width.toFloat(), 0f, gradientColors ?: context.resources.getIntArray(ArrayRes.gradientRYG), null, Shader.TileMode.CLAMP)
        // Shrinks in 2dp steps while one line's measured width exceeds two widths. With width
        // 300px and text measuring 700px, it steps down until the text measures at most 600px or
        // the size reaches 20dp or below.
        while (paint.measureText(text) > width*2) {
            // Reduce the text size until it fits within at most two lines
            paint.textSize -= 2f.dpToPx(context)
            if(paint.textSize <= 20f.dpToPx(context)) {
                break
            }
        }
    }

    /**
     * A null newText re-renders the stored text, while a non-null one replaces it for later calls
     * too. The bitmap takes the layout's own width and height, so the height field does not size
     * it.
     */
    fun renderBitmap(newText: String? = null): Bitmap {
        text = newText?: text
        val lineSpacingExtra = 8f.dpToPx(context)
        val staticLayout = layoutBuilder
            .setText(text)
            .setLineSpacing(lineSpacingExtra,1f)
            .setMaxLines(maxLines)
            .build()
        val bitmap = Bitmap.createBitmap(staticLayout.width, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        staticLayout.draw(canvas)
        return bitmap
    }
}
