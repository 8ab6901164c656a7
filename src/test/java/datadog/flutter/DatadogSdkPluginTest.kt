/*
 * Starts the real activity under Robolectric and talks to the plugin through a MethodChannel
 * opened on the engine's Dart executor, so each call goes through the same codec and handler the
 * app uses. The test covers four rules in order: the guard before initialization, the required
 * configuration keys, the single-initialization rule and the parsing of consent values. It then
 * stops the core so that no state is left behind.
 */
package datadog.flutter

import com.datadog.android.Datadog
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import th.co.peltebex.app.MainActivity

/** Plays the Dart side of the Datadog channel of the started program. */
@RunWith(RobolectricTestRunner::class)
class DatadogSdkPluginTest {
    /**
     * Keeps whatever the handler answered. The call helper reads value right after invokeMethod,
     * so a handler that had not replied by then shows up as the initial text.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = "no reply"
        override fun success(result: Any?) { value = result }
        /**
         * Flattens an error into "code: message" so each assertion compares one string. The
         * details are dropped.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = "$errorCode: $errorMessage" }
        override fun notImplemented() { value = "notImplemented" }
    }

    @Test
    fun initializeStartsTheCoreOnceFromTheDartConfiguration() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "datadog_sdk_flutter")
        fun call(method: String, arguments: Any?): Any? = Reply().also { channel.invokeMethod(method, arguments, it) }.value

        assertEquals("DatadogSdk:InvalidOperation: Datadog is not initialized", call("setTrackingConsent", mapOf("value" to "TrackingConsent.granted")))
        // The env is required as well as the token.
        assertEquals("DatadogSdk:ContractViolation: Missing required parameter in call to initialize",
            call("initialize", mapOf("configuration" to mapOf("clientToken" to "token"))))
        assertFalse(Datadog.isInitialized())

        val configuration = mapOf("clientToken" to "token", "env" to "test")
        // A null success means initialize accepted a configuration that has both keys. Consent is
        // given here in the enum-style form "TrackingConsent.notGranted".
        assertEquals(null, call("initialize", mapOf("configuration" to configuration, "trackingConsent" to "TrackingConsent.notGranted")))
        // The core's state is static, so finally stops it even when an assertion fails; otherwise
        // later tests would find Datadog already initialized.
        try {
            assertTrue(Datadog.isInitialized())
            assertEquals("DatadogSdk:InvalidOperation: Datadog is already initialized", call("initialize", mapOf("configuration" to configuration)))
            // An unrecognised consent value is reported as a missing parameter, not as a separate
            // error. The bare name "granted" is accepted just below.
            assertEquals("DatadogSdk:ContractViolation: Missing required parameter in call to setTrackingConsent",
                call("setTrackingConsent", mapOf("value" to "sometimes")))
            assertEquals(null, call("setTrackingConsent", mapOf("value" to "granted")))
        } finally {
            Datadog.stopInstance()
        }
    }
}
