package base

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Test helper: a blank 64 x 40 JPEG, the camera frame the OCR tests feed. */
fun cardFrame(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()
