/*
 * Exposes a Flutter method channel that turns camera frames into JPEG bytes. Planar Y/U/V input is
 * first repacked into one contiguous NV21 buffer, while NV21 input is size-checked and used as is.
 * Both paths then go through encodeFrame, which rotates the frame, optionally flips it
 * horizontally, and compresses it with a centred crop that matches the parent view's aspect ratio.
 * Options come from the same call arguments through parseOptions. Each rotated or flipped frame is
 * a new Nv21Frame, so none of these steps write into the caller's buffers.
 */
package app.camera.encode

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream

class CameraEncoderPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Set in onAttachedToEngine; because it is lateinit, detaching before attaching throws instead
     * of reaching null.
     */
    lateinit var channel: MethodChannel

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must use this exact channel name, and the binary messenger ties the
        // channel to this engine.
        channel = MethodChannel(binding.binaryMessenger, "tds_camera")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            when (call.method) {
                "encodeYuvToJpeg" -> result.success(encodeYuvToJpeg(call))
                "encodeNV21ToJpeg" -> result.success(encodeNV21ToJpeg(call))
                else -> result.notImplemented()
            }
        } catch (e: Exception) {
            // Failures from the encoders are sent back with their exception message instead of
            // crashing the engine. These include a missing required argument reaching !! and index
            // errors from undersized planes.
            result.error("ENCODE_FAIL", e.message, null)
        }
    }

    fun encodeYuvToJpeg(call: MethodCall): ByteArray {
        val width = call.argument<Number>("width")!!.toInt()
        val height = call.argument<Number>("height")!!.toInt()
        val opts = parseOptions(call)

        val yBytes = call.argument<ByteArray>("y")
        val uBytes = call.argument<ByteArray>("u")
        val vBytes = call.argument<ByteArray>("v")
        if (yBytes == null || uBytes == null || vBytes == null) {
            throw IllegalArgumentException("encodeYuvToJpeg requires planar y/u/v")
        }

        val bytesPerRowY = call.argument<Number>("bytesPerRowY")!!.toInt()
        val bytesPerRowU = call.argument<Number>("bytesPerRowU")!!.toInt()
        val bytesPerRowV = call.argument<Number>("bytesPerRowV")!!.toInt()
        // A default of 1 treats a chroma plane as tightly packed; a stride of 2 reads every second
        // byte, as when U and V share one interleaved buffer.
        val pixelStrideU = call.argument<Int>("pixelStrideU") ?: 1
        val pixelStrideV = call.argument<Int>("pixelStrideV") ?: 1

        // Repack into NV21 (Y then interleaved VU).
        val ySize = width * height
        // NV21 holds a full-size Y plane plus one VU pair per 2x2 block, so 640x480 needs 307200 +
        // 153600 = 460800 bytes.
        val nv21 = ByteArray(ySize * 3 / 2)

        var dstOffset = 0
        var srcRow = 0
        for (row in 0 until height) {
            // Only width bytes are copied per row while stepping by bytesPerRowY, which drops any
            // row padding in the source plane.
            System.arraycopy(yBytes, srcRow, nv21, dstOffset, width)
            dstOffset += width
            srcRow += bytesPerRowY
        }

        val w2 = width / 2
        val h2 = height / 2
        var out = ySize
        for (row in 0 until h2) {
            var uIdx = row * bytesPerRowU
            var vIdx = row * bytesPerRowV
            for (col in 0 until w2) {
                // V is written before U because NV21 stores chroma as VU pairs; swapping them
                // would tint the image.
                nv21[out++] = vBytes[vIdx]
                nv21[out++] = uBytes[uIdx]
                uIdx += pixelStrideU
                vIdx += pixelStrideV
            }
        }

        return encodeFrame(Nv21Frame(nv21, width, height), opts)
    }

    fun encodeNV21ToJpeg(call: MethodCall): ByteArray {
        val width = call.argument<Number>("width")!!.toInt()
        val height = call.argument<Number>("height")!!.toInt()
        val opts = parseOptions(call)

        val bytes = call.argument<ByteArray>("nv21") ?: throw IllegalArgumentException("encodeNV21ToJpeg requires 'nv21' buffer")
        val expectedSize = width * height * 3 / 2
        // Larger buffers are accepted, since only the leading width*height*3/2 bytes are needed.
        if (bytes.size < expectedSize) {
            throw IllegalArgumentException("NV21 buffer too small: have=${bytes.size}, need=$expectedSize for ${width}x${height}")
        }

        return encodeFrame(Nv21Frame(bytes, width, height), opts)
    }

    /**
     * Reads the JPEG encoding options from the call arguments, with defaults.
     */
    fun parseOptions(call: MethodCall): JpegOptions {
        val quality = call.argument<Int>("jpegQuality") ?: 80
        val rotationDegrees = call.argument<Int>("rotationDegrees") ?: 0
        val unmirror = call.argument<Boolean>("unmirror") ?: false
        val applyCoverCrop = call.argument<Boolean>("applyCoverCrop") ?: true
        val parentW = call.argument<Number>("parentW")?.toDouble() ?: 0.0
        val parentH = call.argument<Number>("parentH")?.toDouble() ?: 0.0
        return JpegOptions(quality, rotationDegrees, unmirror, applyCoverCrop, parentW, parentH)
    }

    /**
     * Unified frame encoder used by all conversion paths. Takes a complete
     * NV21 buffer plus options, applies rotation and unmirror if needed,
     * then delegates to compressFrame for JPEG encoding.
     */
    fun encodeFrame(frame: Nv21Frame, opts: JpegOptions): ByteArray {
        // Normalises into 0..359 so negative angles work: -90 gives (-90 + 360) % 360 = 270. An
        // angle that is not a multiple of 90 falls back to 0, so 45 produces an unrotated image.
        val rot = ((opts.rotationDegrees % 360) + 360) % 360
        val validRot = when (rot) {
                90, 180, 270, 0 -> rot
                else -> 0
            }
        val afterRotation = if (validRot == 0) frame else rotateNv21(frame, validRot)
        // The flip runs after rotation, so it mirrors the output frame along its own width.
        val afterMirror = if (!opts.unmirror) afterRotation else unmirrorNv21(afterRotation)
        return compressFrame(afterMirror, opts)
    }

    /**
     * Rotate an NV21 frame by the given degrees and return a new frame with the rotated data.
     * Only handles 90, 180, 270 — caller checks that rot != 0.
     */
    private fun rotateNv21(frame: Nv21Frame, rot: Int): Nv21Frame {
        val srcW = frame.width
        val srcH = frame.height
        val src = frame.data
        val ySize = srcW * srcH

        when (rot) {
            90 -> {
                // Output: srcH wide, srcW tall
                val dst = ByteArray(ySize + (srcH * srcW / 2))
                var d = 0
                // Clockwise turn: each source column, read bottom to top, becomes one output row.
                // For a 4x2 source, the first output row is src[4], src[0].
                for (x in 0 until srcW) {
                    for (y in srcH - 1 downTo 0) {
                        dst[d++] = src[y * srcW + x]
                    }
                }
                // UV: column pairs outer, rows inner
                val hUv = srcH / 2
                var uv = ySize
                // Each source chroma column pair, with V at x and U at x+1, becomes one output
                // chroma row. It is read bottom to top, and each VU pair is copied whole.
                for (x in 0 until srcW step 2) {
                    for (y in hUv - 1 downTo 0) {
                        val s = ySize + y * srcW + x
                        dst[uv++] = src[s]
                        dst[uv++] = src[s + 1]
                    }
                }
                return Nv21Frame(dst, srcH, srcW)
            }
            180 -> {
                // Output: same dimensions, data reversed
                val uvLen = ySize / 2
                val dst = ByteArray(ySize + uvLen)
                var d = 0
                // Y: flip both axes
                for (y in srcH - 1 downTo 0) {
                    val rowStart = y * srcW
                    for (x in srcW - 1 downTo 0) {
                        dst[d++] = src[rowStart + x]
                    }
                }
                // UV: reverse pair order, keeping each VU pair intact
                var i = ySize + uvLen - 2
                while (i >= ySize) {
                    dst[d++] = src[i]; dst[d++] = src[i + 1]
                    i -= 2
                }
                return Nv21Frame(dst, srcW, srcH)
            }
            270 -> {
                // Output: srcH wide, srcW tall
                val dst = ByteArray(ySize + (srcH * srcW / 2))
                var d = 0
                // Counter-clockwise turn: source columns are taken right to left, and each is read
                // top to bottom.
                for (x in srcW - 1 downTo 0) {
                    for (y in 0 until srcH) {
                        dst[d++] = src[y * srcW + x]
                    }
                }
                // UV: column pairs outer, rows inner
                val hUv = srcH / 2
                var uv = ySize
                // Starts at srcW - 2, the V byte of the last pair, so s + 1 is the matching U
                // byte.
                for (x in srcW - 2 downTo 0 step 2) {
                    for (y in 0 until hUv) {
                        val s = ySize + y * srcW + x
                        dst[uv++] = src[s]
                        dst[uv++] = src[s + 1]
                    }
                }
                return Nv21Frame(dst, srcH, srcW)
            }
        }
        // Should not reach here — caller checks rot != 0
        return frame
    }

    /**
     * Horizontally flip an NV21 frame.
     */
    private fun unmirrorNv21(frame: Nv21Frame): Nv21Frame {
        val w = frame.width
        val h = frame.height
        val src = frame.data
        val ySize = w * h
        val out = ByteArray(ySize + ySize / 2)

        // Y
        for (row in 0 until h) {
            for (col in 0 until w) {
                // Each row is reversed: column col takes the byte from w - 1 - col.
                out[row * w + col] = src[row * w + (w - 1 - col)]
            }
        }
        // UV (pairs)
        for (row in 0 until h / 2) {
            val dstRow = ySize + row * w
            for (col in 0 until w step 2) {
                // Chroma is reversed in whole pairs. For w = 4, output pair 0 reads source offset
                // 2 and pair 2 reads offset 0, and VU order is kept.
                val srcPair = ySize + row * w + (w - 2 - col)
                out[dstRow + col] = src[srcPair]
                out[dstRow + col + 1] = src[srcPair + 1]
            }
        }

        return Nv21Frame(out, w, h)
    }

    /**
     * Compress NV21 to JPEG with optional parent-view-matched crop.
     * Operates on Nv21Frame directly.
     */
    private fun compressFrame(frame: Nv21Frame, opts: JpegOptions): ByteArray {
        val imgW = frame.width
        val imgH = frame.height
        // Crops only when the option is enabled and both parent sizes are positive, so the parent
        // defaults of 0.0 give the full frame.
        val rect = if (opts.applyCoverCrop && opts.parentW > 0 && opts.parentH > 0) {
            // The larger scale is used so the parent is fully covered, and the excess is cut off
            // evenly on both sides. For a 640x480 image and a 320x480 parent, scale = max(0.5,
            // 1.0) = 1.0 and the crop is 320x480. With left = 160, that gives Rect(160, 0, 480,
            // 480).
            val scale = maxOf(opts.parentW / imgW, opts.parentH / imgH)
            val targetCropW = (opts.parentW / scale).toInt().coerceIn(0, imgW)
            val targetCropH = (opts.parentH / scale).toInt().coerceIn(0, imgH)
            val left = ((imgW - targetCropW) / 2).coerceAtLeast(0)
            val top = ((imgH - targetCropH) / 2).coerceAtLeast(0)
            Rect(left, top, (left + targetCropW).coerceAtMost(imgW), (top + targetCropH).coerceAtMost(imgH))
        } else {
            Rect(0, 0, imgW, imgH)
        }
        val out = ByteArrayOutputStream()
        val yuv = YuvImage(frame.data, ImageFormat.NV21, frame.width, frame.height, null)
        // The crop rectangle is applied during compression, so the NV21 buffer is neither copied
        // nor trimmed beforehand.
        yuv.compressToJpeg(rect, opts.quality, out)
        return out.toByteArray()
    }
}
