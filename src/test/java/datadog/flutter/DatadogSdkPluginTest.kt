package datadog.flutter

import base.Reply
import com.datadog.android.Datadog
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.privacy.TrackingConsent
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
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val arguments = mapOf("configuration" to mapOf("clientToken" to "token", "env" to "test"), "trackingConsent" to "TrackingConsent.notGranted")
        val reply = Reply()
        MethodChannel(controller.get().flutterEngine!!.dartExecutor, "datadog_sdk_flutter").invokeMethod("initialize", arguments, reply)
        try {
            assertEquals(null, reply.value)
            assertTrue(Datadog.isInitialized())
            assertEquals(TrackingConsent.NOT_GRANTED, (Datadog.getInstance() as InternalSdkCore).trackingConsent)
            MethodChannel(controller.get().flutterEngine!!.dartExecutor, "datadog_sdk_flutter").invokeMethod("setTrackingConsent", mapOf("value" to "TrackingConsent.granted"), Reply())
            assertEquals(TrackingConsent.GRANTED, (Datadog.getInstance() as InternalSdkCore).trackingConsent)
            // A recreated activity starts Dart again on a new engine, which initializes again.
            val again = Reply()
            MethodChannel(controller.recreate().get().flutterEngine!!.dartExecutor, "datadog_sdk_flutter").invokeMethod("initialize", arguments, again)
            assertEquals(null, again.value)
        } finally {
            Datadog.stopInstance()
        }
    }
}
