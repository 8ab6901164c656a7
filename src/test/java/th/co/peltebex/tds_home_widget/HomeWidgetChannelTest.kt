package th.co.peltebex.tds_home_widget

import base.Reply
import io.flutter.plugin.common.MethodChannel
import network.ApiClients
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import th.co.peltebex.app.MainActivity

/** The tds_home_widget channel of the started program, called as the Dart side does. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetChannelTest {
    private lateinit var channel: MethodChannel

    @Before
    fun start() {
        // ApiClients lives as long as the process; here each test is a new program.
        ApiClients.initialized = false
        WidgetTestSupport.freshWorkManager(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_home_widget")
    }

    private fun call(method: String, arguments: Any? = null): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        return reply.value
    }

    @Test
    fun tokensAreSavedReadAndCleared() {
        val expireAt = System.currentTimeMillis() + 90_500
        assertEquals(true, call("setTokens", mapOf("accessToken" to "A1", "refreshToken" to "R1", "expireAt" to expireAt)))
        val stored = call("getTokens") as String
        assertTrue(stored, stored.contains("\"accessToken\":\"A1\"") && stored.contains("\"refreshToken\":\"R1\""))
        // expireAt is stored as now plus the whole seconds left.
        val expiry = Regex("\"expireAt\":(\\d+)").find(stored)!!.groupValues[1].toLong()
        assertTrue(expiry in (expireAt - 2_000)..expireAt)
        assertEquals(true, call("clearTokens"))
        assertNull(call("getTokens"))
    }

    @Test
    fun setTokensWithoutAllArgumentsAnswersFalseAndKeepsNothing() {
        assertEquals(false, call("setTokens", mapOf("accessToken" to "A1", "refreshToken" to "R1")))
        assertNull(call("getTokens"))
        assertEquals("notImplemented", call("openWidgetSettings"))
    }
}
