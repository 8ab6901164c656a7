package app.camera.encode

import android.graphics.Rect
import android.graphics.YuvImage
import base.Reply
import io.flutter.plugin.common.MethodChannel
import java.io.OutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import th.co.peltebex.app.MainActivity

/**
 * Calls tds_camera through the started program. Robolectric's YuvImage writes no JPEG bytes, so a
 * shadow records the NV21 frame and the crop rectangle the encoder hands to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraEncoderPluginTest.RecordingYuvImage::class])
class CameraEncoderPluginTest {
    @Implements(YuvImage::class)
    class RecordingYuvImage {
        @Implementation
        fun __constructor__(yuv: ByteArray, format: Int, width: Int, height: Int, strides: IntArray?) {
            frame = Nv21Frame(yuv.copyOf(), width, height)
        }

        @Implementation
        fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
            rect = Rect(rectangle)
            return true
        }
    }

    companion object {
        var frame: Nv21Frame? = null
        var rect: Rect? = null
    }

    private lateinit var channel: MethodChannel

    @Before
    fun start() {
        frame = null
        rect = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_camera")
    }

    private fun call(method: String, arguments: Map<String, Any?>): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        return reply.value
    }

    /** A 4x2 frame: Y 0..7 row by row, then the VU pairs (20, 21) and (22, 23). */
    private val nv21 = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 20, 21, 22, 23)

    private fun encoded(vararg options: Pair<String, Any?>): Nv21Frame {
        val answer = call("encodeNV21ToJpeg", mapOf("width" to 4, "height" to 2, "nv21" to nv21) + options)
        assertEquals(0, (answer as ByteArray).size)
        return frame!!
    }

    @Test
    fun rotationTurnsTheFrameAndFoldsTheAngle() {
        val quarter = encoded("rotationDegrees" to 90)
        assertEquals(2, quarter.width)
        assertEquals(4, quarter.height)
        // Clockwise: the bottom-left pixel comes first; each chroma row holds the pairs of one column pair.
        assertArrayEquals(byteArrayOf(4, 0, 5, 1, 6, 2, 7, 3, 20, 21, 22, 23), quarter.data)
        assertArrayEquals(quarter.data, encoded("rotationDegrees" to -270).data)

        val threeQuarters = encoded("rotationDegrees" to 270)
        assertArrayEquals(byteArrayOf(3, 7, 2, 6, 1, 5, 0, 4, 22, 23, 20, 21), threeQuarters.data)

        val half = encoded("rotationDegrees" to 540)
        assertEquals(4, half.width)
        assertArrayEquals(byteArrayOf(7, 6, 5, 4, 3, 2, 1, 0, 22, 23, 20, 21), half.data)

        // An angle that is not a right angle leaves the frame as it is.
        assertArrayEquals(nv21, encoded("rotationDegrees" to 45).data)
    }

    @Test
    fun unmirrorFlipsRowsAndKeepsEachChromaPair() {
        assertArrayEquals(byteArrayOf(3, 2, 1, 0, 7, 6, 5, 4, 22, 23, 20, 21), encoded("unmirror" to true).data)
        // The flip follows the rotation, so it mirrors the rotated frame.
        assertArrayEquals(
            byteArrayOf(0, 4, 1, 5, 2, 6, 3, 7, 20, 21, 22, 23),
            encoded("rotationDegrees" to 90, "unmirror" to true).data,
        )
    }

    @Test
    fun coverCropCentresTheParentAspect() {
        val big = ByteArray(1280 * 720 * 3 / 2)
        call("encodeNV21ToJpeg", mapOf("width" to 1280, "height" to 720, "nv21" to big, "parentW" to 400, "parentH" to 400))
        assertEquals(Rect(280, 0, 1000, 720), rect)
        call("encodeNV21ToJpeg", mapOf("width" to 1280, "height" to 720, "nv21" to big, "parentW" to 400.0, "parentH" to 400.0, "applyCoverCrop" to false))
        assertEquals(Rect(0, 0, 1280, 720), rect)
        call("encodeNV21ToJpeg", mapOf("width" to 1280, "height" to 720, "nv21" to big, "parentW" to 0, "parentH" to 400))
        assertEquals(Rect(0, 0, 1280, 720), rect)
    }

    @Test
    fun planarYuvIsRepackedPastRowPaddingAndPixelStrides() {
        // Rows of 6 bytes for a 4-wide image, and interleaved chroma (pixel stride 2).
        val y = byteArrayOf(0, 1, 2, 3, 99, 99, 4, 5, 6, 7, 99, 99)
        val u = byteArrayOf(21, 98, 23)
        val v = byteArrayOf(20, 98, 22)
        val answer = call(
            "encodeYuvToJpeg",
            mapOf(
                "width" to 4, "height" to 2, "y" to y, "u" to u, "v" to v,
                "bytesPerRowY" to 6, "bytesPerRowU" to 4, "bytesPerRowV" to 4,
                "pixelStrideU" to 2, "pixelStrideV" to 2,
            ),
        )
        assertEquals(0, (answer as ByteArray).size)
        assertArrayEquals(nv21, frame!!.data)
    }

    @Test
    fun badArgumentsComeBackAsEncodeFail() {
        assertEquals(
            "error ENCODE_FAIL: encodeYuvToJpeg requires planar y/u/v",
            call("encodeYuvToJpeg", mapOf("width" to 4, "height" to 2, "y" to ByteArray(8))),
        )
        assertEquals(
            "error ENCODE_FAIL: encodeNV21ToJpeg requires 'nv21' buffer",
            call("encodeNV21ToJpeg", mapOf("width" to 4, "height" to 2)),
        )
        assertEquals("error ENCODE_FAIL: null", call("encodeNV21ToJpeg", mapOf("height" to 2, "nv21" to nv21)))
        assertEquals("notImplemented", call("encodeToPng", mapOf("width" to 4)))
        assertEquals(null, frame)
    }
}
