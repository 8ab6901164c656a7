package app.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedCornersTransformation(private val radius: Float = 80f, margin: Float = 0f) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The output has the source's size, so the shader paints it 1:1. The rounded path leaves
        // the cut corners transparent.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val width = source.width
        val height = source.height

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // radii array must be of length 8, defining radii for each corner as [topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY]
        val radii = floatArrayOf(
            radius, radius, // top-left corner
            0f,0f, // top-right corner (not rounded)
            0f,0f, // bottom-right corner (not rounded)
            radius, radius  // bottom-left corner
        )

        val path = Path()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        // Picasso requires the source to be recycled when a different bitmap is returned. The
        // source must not be used after this.
        source.recycle()
        return bitmap
    }

    /**
     * The radius is part of the key, so results with different radii are cached separately.
     */
    override fun key(): String = "roundedTopLeftBottomLeft(radius=$radius)"
}
