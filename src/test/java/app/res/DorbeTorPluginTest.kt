package app.res

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import app.authflow.TmnAuthFlow
import app.sdk.common.ui.base.SdkActivityContract
import base.Reply
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData
import th.co.dorbetor.sdk.connect.pages.mobile.InputMobileActivity
import th.co.peltebex.app.MainActivity

/** The wallet SDK's channel, called on the started program as the Dart side does. */
@RunWith(RobolectricTestRunner::class)
class DorbeTorPluginTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun call(method: String, arguments: Any?): Reply {
        val reply = Reply()
        MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_dorbetor_plugin").invokeMethod(method, arguments, reply)
        return reply
    }

    @Test
    fun platformVersionNamesTheSdkBaseUrl() {
        assertEquals("Android https://apis.wallet.example", call("getPlatformVersion", null).value)
    }

    @Test
    fun connectOpensTheFlowAndMapsItsResultToTheChannelCodes() {
        val args = mapOf("clientID" to "partner-1", "mobileNumber" to "0812345678", "authenticationFlag" to "1")
        val reply = call("connect", args)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TmnAuthFlow.CONNECT_ENTRY, started.intent.component!!.className)
        val data = IntentCompat.getParcelableExtra(started.intent, SdkActivityContract.SDK_DATA, TMNConnectData::class.java)!!
        assertEquals("partner-1", data.clientID)
        assertEquals("0812345678", data.mobileNumber)
        assertEquals("1", data.authenticationFlag)
        assertEquals("no reply", reply.value)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
            Intent().putExtra(ResultKeys.CANCEL.key, TMNBindingResult("SDK1000", "LOGIN_PIN6")))
        assertEquals("error ERROR_TMNSDK_CONNECT_CANCEL: CODE=SDK1000, MSG=LOGIN_PIN6 ({\"code\":\"SDK1000\",\"message\":\"LOGIN_PIN6\"})", reply.value)

        // The success and error results of further connects.
        fun connectAnswered(resultCode: Int, key: ResultKeys, result: TMNBindingResult): Any? {
            val next = call("connect", mapOf("clientID" to "partner-1"))
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, Intent().putExtra(key.key, result))
            return next.value
        }
        val ok = connectAnswered(Activity.RESULT_OK, ResultKeys.SUCCESS, TMNBindingResult("0", "success", authCode = "auth-9"))
        assertEquals(true, (ok as String).contains("\"authCode\":\"auth-9\""))
        assertEquals("error ERROR_TMNSDK_CONNECT_ERROR: CODE=SDK0002, MSG=NO_NETWORK ({\"code\":\"SDK0002\",\"message\":\"NO_NETWORK\"})",
            connectAnswered(Activity.RESULT_FIRST_USER, ResultKeys.ERROR, TMNBindingResult("SDK0002", "NO_NETWORK")))
    }

    @Test
    fun connectStopsWhereTheMobileScreenInflatesItsInputField() {
        call("connect", mapOf("clientID" to "partner-1"))
        val started = shadowOf(activity).nextStartedActivityForResult
        val stop = runCatching { Robolectric.buildActivity(InputMobileActivity::class.java, started.intent).setup() }.exceptionOrNull()
        // The mobile field (k.c.c.e.o.ClientTransactionHandler) reads the emptied hidden string table as it is built.
        val root = generateSequence(stop) { it.cause }.last()
        assertEquals(ArrayIndexOutOfBoundsException::class.java, root.javaClass)
        assertEquals("verifyContext", root.stackTrace[0].methodName)
    }

    @Test
    fun startRepliesWithTheFlowOutcomeAsAStartError() {
        val reply = call("start", mapOf("accessToken" to "token-1", "paymentData" to null))
        assertEquals("error ERROR_TMNSDK_START_ERROR: CODE=SDK0000, MSG=AUTHENTICATE_UNAVAILABLE ({\"code\":\"SDK0000\",\"message\":\"AUTHENTICATE_UNAVAILABLE\"})", reply.value)
        assertEquals("notImplemented", call("disconnect", null).value)
    }

    @Test
    fun twoConnectsAreEachAnsweredByTheirOwnScreen() {
        val first = call("connect", mapOf("clientID" to "c1"))
        val second = call("connect", mapOf("clientID" to "c2"))
        repeat(2) {
            val started = shadowOf(activity).nextStartedActivityForResult
            val clientID = IntentCompat.getParcelableExtra(started.intent, SdkActivityContract.SDK_DATA, TMNConnectData::class.java)!!.clientID
            activity.activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_CANCELED,
                Intent().putExtra(ResultKeys.CANCEL.key, TMNBindingResult(clientID, "back")))
        }
        assertEquals(true, (first.value as String).contains("CODE=c1"))
        assertEquals(true, (second.value as String).contains("CODE=c2"))
    }
}
