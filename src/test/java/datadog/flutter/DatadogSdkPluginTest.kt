package datadog.flutter

import base.Reply
import com.datadog.android.Datadog
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import th.co.peltebex.app.MainActivity

/** Plays the Dart side of the Datadog channel of the started program. */
@RunWith(RobolectricTestRunner::class)
class DatadogSdkPluginTest {
    @Test
    fun initializeStartsTheCoreFromTheDartConfiguration() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reply = Reply()
        MethodChannel(activity.flutterEngine!!.dartExecutor, "datadog_sdk_flutter").invokeMethod("initialize",
            mapOf("configuration" to mapOf("clientToken" to "token", "env" to "test"), "trackingConsent" to "TrackingConsent.notGranted"), reply)
        try {
            assertEquals(null, reply.value)
            assertTrue(Datadog.isInitialized())
        } finally {
            Datadog.stopInstance()
        }
    }
}
