package th.dradatia.tds_trueid_plugin

import io.flutter.plugin.common.MethodChannel
import com.weldalia.authentication.presentation.OpenFunction
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.peltebex.app.MainActivity

/** The login SDK's channel, called on the started program the way the Dart side calls it. */
@RunWith(RobolectricTestRunner::class)
class TrueIdPluginTest {
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = "error $errorCode: $errorMessage ($errorDetails)" }
        override fun notImplemented() { value = "notImplemented" }
    }

    private lateinit var channel: MethodChannel
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_trueid_plugin")
    }

    private fun call(method: String, arguments: Any? = null): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        return reply.value
    }

    private fun init(env: String) =
        call("init", mapOf("env" to env, "clientId" to "client-1", "clientSecret" to "secret-1"))

    @Test
    fun initIsNeededBeforeAnyOtherCall() {
        assertEquals(false, call("isInitial"))
        assertEquals("error TrueSDKPluginNotInitialize: please call init() first (null)", call("getSdkVersion"))
        assertEquals(true, init("alpha"))
        assertEquals(true, call("isInitial"))
    }

    @Test
    fun sdkVersionNamesTheEnvironmentInitChose() {
        init("production")
        assertEquals("5.4.1 (production)", call("getSdkVersion"))
        // Any other value selects staging.
        init("prod")
        assertEquals("5.4.1 (staging)", call("getSdkVersion"))
    }

    @Test
    fun setLanguageIsAccepted() {
        init("alpha")
        assertEquals(true, call("setLanguage", mapOf("language" to "en")))
    }

    @Test
    fun loggedOutUserHasNoSessionOrToken() {
        init("alpha")
        assertEquals(false, call("isLoggedIn"))
        assertEquals(
            "error TrueIdPluginSelfVerifyError: error get access token (Please login before using function.)",
            call("getAccessToken")
        )
        // Logging out without a session answers true at once.
        assertEquals(true, call("logout"))
        assertEquals("error TrueSDKPluginMethodRequireLogin: getBinding require login (null)", call("getBinding"))
        assertEquals("error TrueSDKPluginMethodRequireLogin: isMappingAlready require login (null)", call("isMappingAlready"))
        // The Thai-ID mapping screen is not opened for a logged-out user.
        assertEquals(
            "error TrueSDKPluginMappingCancel: Can't call function, because state is no login (null)",
            call("verifyThaiId", mapOf("language" to "en"))
        )
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginOpensTheWebLoginScreenAndAnswersWithItsResult() {
        init("alpha")
        val reply = Reply()
        channel.invokeMethod("login", mapOf("language" to "th"), reply)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TrueIDActivity::class.java.name, started.intent.component?.className)
        assertEquals("login", started.intent.getStringExtra("method"))
        // A second login while the first runs is refused.
        assertEquals("error TrueSDKPluginSameMethodRunning: error same method (login) still running (null)", call("login"))

        // The plugin screen opens the SDK's web login for the LOGIN flow.
        val trueId = Robolectric.buildActivity(TrueIDActivity::class.java, started.intent).setup().get()
        val web = shadowOf(trueId).nextStartedActivity
        assertEquals(AuthWebViewActivity::class.java.name, web.component?.className)
        assertEquals(OpenFunction.LOGIN, web.getSerializableExtra("key_auth_function"))

        // The web flow's listener ends the plugin screen, and its result answers the channel.
        AuthWebViewActivity.authListener!!.onLoginSuccess()
        assertTrue(trueId.isFinishing)
        val finished = shadowOf(trueId)
        shadowOf(activity).receiveResult(started.intent, finished.resultCode, finished.resultIntent)
        assertEquals("success", reply.value)
    }
}
