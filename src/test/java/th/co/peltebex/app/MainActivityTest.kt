package th.co.peltebex.app

import base.Reply
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the program as Android does and calls a plugin the way the Dart side does. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Sends one method call on a channel of the started program and returns the answer. */
    private fun call(channel: String, method: String, arguments: Any?): Any? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MainApplication)
        val reply = Reply()
        MethodChannel(activity.flutterEngine!!.dartExecutor, channel).invokeMethod(method, arguments, reply)
        return reply.value
    }

    @Test
    fun cameraChannelAnswersFromItsInput() {
        val answer = call("tds_camera", "encodeNV21ToJpeg", mapOf("width" to 16, "height" to 8, "nv21" to ByteArray(10)))
        println("tds_camera encodeNV21ToJpeg -> $answer")
        assertEquals("error ENCODE_FAIL: NV21 buffer too small: have=10, need=192 for 16x8", answer)
    }
}
