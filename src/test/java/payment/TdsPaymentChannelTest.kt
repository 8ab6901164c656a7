package payment

import android.app.Activity
import android.content.Intent
import base.Reply
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.peltebex.app.MainActivity

/** The tds_payment channel of the started program, called as the Dart side does. */
@RunWith(RobolectricTestRunner::class)
class TdsPaymentChannelTest {
    private lateinit var activity: MainActivity
    private lateinit var channel: MethodChannel

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_payment")
    }

    private fun call(method: String, arguments: Any? = null) = Reply().also { channel.invokeMethod(method, arguments, it) }

    private fun payAndReturn(resultCode: Int, status: String?): Any? {
        val reply = call("launchBBL", mapOf("url" to "bblapp://pay?ref=R42"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("bblapp://pay?ref=R42", started.intent.dataString)
        assertEquals("no reply", reply.value)
        val data = Intent().apply { status?.let { putExtra("payment_status", it) } }
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        return reply.value
    }

    @Test
    fun getAppIdAnswersThePackageName() {
        assertEquals("th.co.peltebex.app", call("getAppId").value)
    }

    @Test
    fun launchBBLAnswersThePaymentResultOfTheBankApp() {
        assertEquals(true, payAndReturn(Activity.RESULT_OK, "success"))
        assertEquals(false, payAndReturn(Activity.RESULT_OK, "failed"))
        assertEquals(false, payAndReturn(Activity.RESULT_OK, null))
        assertNull(payAndReturn(Activity.RESULT_CANCELED, "success"))
    }

    @Test
    fun launchBBLWithoutUrlAnswersAnError() {
        val answer = call("launchBBL", emptyMap<String, Any>()).value as String
        assertEquals(true, answer.startsWith("error launch_bbl_failure: method launchBBL error"))
        assertEquals("notImplemented", call("pay").value)
    }
}
