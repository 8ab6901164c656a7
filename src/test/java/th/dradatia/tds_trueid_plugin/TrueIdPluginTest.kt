package th.dradatia.tds_trueid_plugin

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import auth.CipherHelper
import auth.DependencyContainer
import auth.InternetConnectionCheck
import auth.configFilesBaseUrl
import io.flutter.plugin.common.MethodChannel
import java.net.InetAddress
import java.net.ServerSocket
import org.jose4j.jwt.consumer.JwtConsumerBuilder
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import signinstandin.SignInServer
import com.weldalia.authentication.presentation.OpenFunction
import com.weldalia.authentication.presentation.identification.MappingWebViewActivity
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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

    companion object {
        // One sign-in stand-in and one reachable port for the whole run: the SDK builds its clients once.
        val signIn by lazy {
            SignInServer(CipherHelper::encrypt).apply {
                addUser("user-1", "Somchai", "somchai@mail.example")
                addBinding("user-1", "TMN", "0812345678")
                addBinding("user-1", "AIS", "0899999999", status = "inactive")
            }
        }
        val reachable by lazy { ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")) }
    }

    @Before
    fun start() {
        InternetConnectionCheck.host = "127.0.0.1"
        InternetConnectionCheck.port = reachable.localPort
        configFilesBaseUrl = signIn.baseUrl
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AUTO_TIME, 1)
        // The device is online: requests carry the session's token only then.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_trueid_plugin")
    }

    private fun call(method: String, arguments: Any? = null): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        return reply.value
    }

    @After
    fun logOutAgain() {
        // The SDK keeps its session between tests: each test starts logged out.
        if (call("isLoggedIn") == true) callAndWait("logout")
        await("logout") { call("isLoggedIn") == false }
    }

    /** Calls [method] and waits for its answer, which the SDK gives from its own threads. */
    private fun callAndWait(method: String, arguments: Any? = null): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        await(method) { reply.value != null }
        return reply.value
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; server saw ${signIn.requests}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Logs user-1 in through the channel: the web screen's redirect carries the code the sign-in page issued. */
    private fun logIn() {
        // A change of environment (re)loads the config file from the sign-in service.
        init("production")
        init("alpha")
        await("config") { DependencyContainer.configsRepository.getConfig().apiGetTokenUrl.isNotEmpty() }
        val profilesBefore = signIn.requests.count { it == "POST /userinfo" }
        val reply = Reply()
        channel.invokeMethod("login", mapOf("language" to "en"), reply)
        val started = shadowOf(activity).nextStartedActivityForResult
        val trueId = Robolectric.buildActivity(TrueIDActivity::class.java, started.intent).setup().get()
        val web = Robolectric.buildActivity(AuthWebViewActivity::class.java, shadowOf(trueId).nextStartedActivity).setup().get()
        val webView = findWebView(web.window.decorView)!!
        await("login page") { shadowOf(webView).lastLoadedUrl != null }
        val loginUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(loginUrl.startsWith(signIn.baseUrl + "signin?"))
        val state = Uri.parse(loginUrl).getQueryParameter("state")
        val code = signIn.signIn("user-1", loginUrl)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "authapp://code_success?{\"state\":\"$state\",\"code\":\"$code\"}"))
        await("login result") { trueId.isFinishing }
        val finished = shadowOf(trueId)
        shadowOf(activity).receiveResult(started.intent, finished.resultCode, finished.resultIntent)
        assertEquals("success", reply.value)
        // The profile is loaded after the login answered.
        await("profile") { signIn.requests.count { it == "POST /userinfo" } > profilesBefore }
    }

    @Test
    fun completedLoginStoresTheTokensAndHandsOutTheVerifiedAccessToken() {
        logIn()
        assertTrue(signIn.requests.contains("POST /oauth/token"))
        assertEquals(true, call("isLoggedIn"))
        val token = callAndWait("getAccessToken") as String
        // The token was checked against the sign-in service's key set before it was handed out.
        assertTrue(signIn.requests.contains("GET /jwks"))
        val claims = JwtConsumerBuilder().setSkipAllValidators().setDisableRequireSignature()
            .setSkipSignatureVerification().build().processToClaims(token)
        assertEquals("user-1", claims.subject)
    }

    @Test
    fun accessTokenCloseToItsExpiryIsRefreshedFirst() {
        // Tokens that end within the SDK's ten-minute margin count as expired (the refresh token lives 24 times longer).
        signIn.tokenLifetimeSeconds = 20
        try {
            logIn()
            val refreshesBefore = signIn.requests.count { it == "POST /oauth/token" }
            val token = callAndWait("getAccessToken") as String
            assertEquals(refreshesBefore + 1, signIn.requests.count { it == "POST /oauth/token" })
            assertEquals("user-1", JwtConsumerBuilder().setSkipAllValidators().setDisableRequireSignature()
                .setSkipSignatureVerification().build().processToClaims(token).subject)
        } finally {
            signIn.tokenLifetimeSeconds = 3600
        }
    }

    @Test
    fun webLoginScreenClosesWithoutInternet() {
        init("alpha")
        InternetConnectionCheck.port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).run { close(); localPort }
        channel.invokeMethod("login", mapOf("language" to "en"), Reply())
        val started = shadowOf(activity).nextStartedActivityForResult
        val trueId = Robolectric.buildActivity(TrueIDActivity::class.java, started.intent).setup().get()
        val web = Robolectric.buildActivity(AuthWebViewActivity::class.java, shadowOf(trueId).nextStartedActivity).setup().get()
        await("web screen to close") { web.isFinishing }
        assertEquals(null, shadowOf(findWebView(web.window.decorView)!!).lastLoadedUrl)
    }

    /** Runs verifyThaiId for the logged-in user up to the mapping page, which ends with [redirect]. */
    private fun verifyThaiId(redirect: String): Any? {
        val reply = Reply()
        channel.invokeMethod("verifyThaiId", mapOf("language" to "en"), reply)
        val started = shadowOf(activity).nextStartedActivityForResult
        val trueId = Robolectric.buildActivity(TrueIDActivity::class.java, started.intent).setup().get()
        val mapping = Robolectric.buildActivity(MappingWebViewActivity::class.java, shadowOf(trueId).nextStartedActivity).setup().get()
        val webView = findWebView(mapping.window.decorView)!!
        await("mapping page") { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(signIn.baseUrl + "verify-thaiid?"))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
        await("mapping result") { trueId.isFinishing }
        val finished = shadowOf(trueId)
        shadowOf(activity).receiveResult(started.intent, finished.resultCode, finished.resultIntent)
        return reply.value
    }

    @Test
    fun thaiIdMappingScreenAnswersWithItsOutcome() {
        logIn()
        assertEquals("success", verifyThaiId("authapp://mapping_success?{}"))
        // An already mapped account is confirmed with the session's token before it is answered.
        assertEquals("error TrueSDKPluginMappingAlready: mapping already (null)", verifyThaiId("authapp://mapping_already?{}"))
        assertEquals("error TrueSDKPluginMappingCancel: mapping cancelled (null)", verifyThaiId("authapp://mapping_cancel?{}"))
    }

    @Test
    fun loggedInUserGetsItsBindingAndLogsOut() {
        logIn()
        val binding = callAndWait("getBinding") as String
        assertTrue("$binding ${signIn.requests}", binding.contains("\"partner_code\":\"TMN\"") && binding.contains("0812345678"))
        // Only the active bindings are asked for.
        assertTrue(binding, !binding.contains("0899999999"))
        assertEquals(true, callAndWait("isMappingAlready"))
        // Logout revokes the session at the server and clears it here.
        // The answer reads the session before the store's removals (run on its own thread) land,
        // so it is not checked here.
        assertTrue(callAndWait("logout") is Boolean)
        assertTrue(signIn.requests.contains("POST /oauth/revoke"))
        // The session keys are removed on the store's own thread.
        await("local clear") { call("isLoggedIn") == false }
        assertEquals("error TrueSDKPluginMethodRequireLogin: getBinding require login (null)", call("getBinding"))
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
