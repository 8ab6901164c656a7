package th.dradatia.tds_trueid_plugin

import base.idleMainUntil
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import auth.AuthModule
import auth.BasePreferenceStore
import auth.CipherHelper
import auth.DependencyContainer
import auth.InternetConnectionCheck
import auth.NetworkProvider
import auth.DispatcherProvider
import auth.configFilesBaseUrl
import auth.manager.AuthManager
import com.google.zxing.client.android.Intents
import com.vellelia.truelifelogin.authentication.AuthTokensManager
import com.vellelia.truelifelogin.authentication.LoginService
import com.vellelia.truelifelogin.constants.SDKEnvironment
import com.vellelia.truelifelogin.interfaces.VerifyListener
import com.weldalia.authentication.presentation.AuthRegisterActionListener
import com.weldalia.authentication.presentation.QrCodeLoginListener
import com.weldalia.authentication.presentation.AuthActionListener
import com.weldalia.authentication.presentation.BindingDorbeTorListener
import com.weldalia.authentication.presentation.ProfileJsonListener
import com.weldalia.authentication.presentation.ProfileListener
import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.presentation.login.SilentLoginActivity
import com.weldalia.authentication.presentation.login.SilentLoginWebInterface
import com.weldalia.authentication.presentation.qr.CapturePortraitActivity
import com.weldalia.authentication.presentation.qr.ConfirmScanDialog
import com.weldalia.authentication.presentation.qr.QrLoginActivity
import com.weldalia.authentication.service.silentlogin.SilentLoginService
import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest
import com.weldalia.trueidsdk.customer.domain.model.SubscriberData
import com.weldalia.trueidsdk.customer.domain.model.SubscriptionData
import customer.CustomerFacade
import customer.ExtensionsCallback
import customer.PostOrdersListener
import customer.ProfileCallback
import customer.SubscriptionsListener
import org.robolectric.shadows.ShadowDialog
import base.Reply
import io.flutter.plugin.common.MethodChannel
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.jose4j.jwt.consumer.JwtConsumerBuilder
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import signinstandin.SignInServer
import com.weldalia.authentication.presentation.identification.MappingWebViewActivity
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
    private lateinit var channel: MethodChannel
    private lateinit var activity: MainActivity

    companion object {
        // One sign-in stand-in and one reachable port for the whole run: the SDK builds its clients once.
        val signIn by lazy {
            SignInServer(CipherHelper::encrypt).apply {
                addUser("user-1", "Somchai", "somchai@mail.example")
                addBinding("user-1", "TMN", "0812345678")
                addBinding("user-1", "AIS", "0899999999", status = "inactive")
                addSubscription("user-1", "OFFER-1")
                addSubscriber("user-1", "TMN")
                addPoints("user-1", 120)
                addPartnerKey("partner-key-1")
                addUser("user-2", "Malee", "malee@mail.example")
            }
        }
        val reachable by lazy {
            ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { s -> thread(isDaemon = true) { while (true) s.accept().close() } }
        }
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
        // (A test that never called init gets an error here instead.)
        await("logout") { call("isLoggedIn") != true }
    }

    /** Calls [method] and waits for its answer, which the SDK gives from its own threads. */
    private fun callAndWait(method: String, arguments: Any? = null): Any? {
        val reply = Reply()
        channel.invokeMethod(method, arguments, reply)
        await(method) { reply.value != "no reply" }
        return reply.value
    }

    private fun await(what: String, condition: () -> Boolean) {
        check(idleMainUntil(20000, condition)) { "timed out waiting for $what; server saw ${signIn.requests}" }
    }

    /** Loads the config file from the sign-in service: a change of environment (re)loads it. */
    private fun loadConfig() {
        init("production")
        init("alpha")
        await("config") { DependencyContainer.configsRepository.getConfig().apiGetTokenUrl.isNotEmpty() }
    }

    /** The subject of a token the sign-in service issued. */
    private fun subject(token: String?): String =
        JwtConsumerBuilder().setSkipAllValidators().setDisableRequireSignature().setSkipSignatureVerification().build().processToClaims(token).subject

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** A login started on the channel, up to the sign-in page of its web screen. */
    private inner class LoginPage {
        val reply = Reply().also { channel.invokeMethod("login", mapOf("language" to "en"), it) }
        private val started = shadowOf(activity).nextStartedActivityForResult
        private val trueId = Robolectric.buildActivity(TrueIDActivity::class.java, started.intent).setup().get()
        val web = Robolectric.buildActivity(AuthWebViewActivity::class.java, shadowOf(trueId).nextStartedActivity).setup().get()
        val webView = findWebView(web.window.decorView)!!
        init { await("login page") { shadowOf(webView).lastLoadedUrl != null } }

        /** Hands the login screen's result to the channel once it finished; gives the answer. */
        fun answer(): Any? {
            await("login result") { trueId.isFinishing }
            shadowOf(activity).receiveResult(started.intent, shadowOf(trueId).resultCode, shadowOf(trueId).resultIntent)
            return reply.value
        }
    }

    /** Logs [user] in through the channel: the web screen's redirect carries the code the sign-in page issued. */
    private fun logIn(user: String = "user-1") {
        loadConfig()
        val profilesBefore = signIn.requests.count { it == "POST /userinfo" }
        val page = LoginPage()
        // A second login while the first runs is refused.
        assertEquals("error TrueSDKPluginSameMethodRunning: error same method (login) still running", call("login"))
        val webView = page.webView
        val loginUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(loginUrl.startsWith(signIn.baseUrl + "signin?"))
        assertEquals("en", Uri.parse(loginUrl).getQueryParameter("lang"))
        assertEquals("TRUE", Uri.parse(loginUrl).getQueryParameter("flow"))
        val state = Uri.parse(loginUrl).getQueryParameter("state")
        val code = signIn.signIn(user, loginUrl)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "authapp://code_success?{\"state\":\"$state\",\"code\":\"$code\"}"))
        assertEquals("success", page.answer())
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
        assertEquals("user-1", subject(token))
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
            assertEquals("user-1", subject(token))
            // A refresh the service refuses as revoked answers so and ends the session here too.
            signIn.revokeSessions("user-1")
            assertEquals("error TrueIdPluginSelfVerifyError: error get access token (REFRESH_TOKEN_REVOKED)", callAndWait("getAccessToken"))
            await("local logout") { call("isLoggedIn") == false }
        } finally {
            signIn.tokenLifetimeSeconds = 3600
        }
    }

    @Test
    fun olderTokenManagerReportsARevokedRefreshOnceAsARevoke() {
        signIn.tokenLifetimeSeconds = 20
        try {
            logIn()
            signIn.revokeSessions("user-1")
            val heard = mutableListOf<Boolean>()
            AuthTokensManager(activity).get(object : AuthTokensManager.AuthListener {
                override fun onAuthSuccess(accessToken: String?) {}
                override fun onAuthFailed(errorMessage: String?, isRevoke: Boolean) { heard.add(isRevoke) }
            })
            assertEquals(listOf(true), heard)
        } finally {
            signIn.tokenLifetimeSeconds = 3600
        }
    }

    @Test
    fun loginRedirectWithAForeignStateIsRefusedAndClosingThePageCancels() {
        loadConfig()
        val forged = LoginPage()
        val exchanges = signIn.requests.count { it == "POST /oauth/token" }
        assertTrue(shadowOf(forged.webView).webViewClient.shouldOverrideUrlLoading(forged.webView, "authapp://code_success?{\"state\":\"forged\",\"code\":\"c\"}"))
        assertEquals("error TrueSDKPluginLoginError: State parameter does not match.", forged.answer())
        assertEquals(exchanges, signIn.requests.count { it == "POST /oauth/token" })
        // The close button ends the login as cancelled.
        val closed = LoginPage()
        closed.web.binding!!.registerButton.performClick()
        assertEquals("error TrueSDKPluginLoginCancel: login cancelled", closed.answer())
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
        assertEquals("error TrueSDKPluginMappingAlready: mapping already", verifyThaiId("authapp://mapping_already?{}"))
        assertEquals("error TrueSDKPluginMappingCancel: mapping cancelled", verifyThaiId("authapp://mapping_cancel?{}"))
        assertEquals("error TrueSDKPluginMappingFailed: failed", verifyThaiId("authapp://mapping_failed?{}"))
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
        assertEquals("error TrueSDKPluginMethodRequireLogin: getBinding require login", call("getBinding"))
        // A user without an active binding is not mapped yet.
        logIn("user-2")
        assertEquals(false, callAndWait("isMappingAlready"))
    }

    @Test
    fun bindingAnswersItsListenerWhenLoggedIn() {
        logIn()
        val host = Robolectric.buildActivity(TrueIDActivity::class.java).setup()
        AuthManager.registerLifecycle(host.get())
        var outcome: String? = null
        AuthManager.bindDorbeTor(object : BindingDorbeTorListener {
            override fun onBindingError(message: String) { outcome = message }
            override fun onBindingAlready() { outcome = "already" }
            override fun onBindingSuccess() { outcome = "success" }
        })
        await("binding outcome") { outcome != null }
        assertEquals("success", outcome)
        host.destroy()
    }

    @Test
    fun signedInRequestThatLosesItsConnectionFailsAsANetworkError() {
        logIn()
        // The port accepts and closes at once: the caller hears the I/O failure, not a made-up 401.
        val request = okhttp3.Request.Builder().url("http://127.0.0.1:${reachable.localPort}/").build()
        assertThrows(java.io.IOException::class.java) { NetworkProvider.getAuthHttpClient().newCall(request).execute() }
    }

    private fun init(env: String) =
        call("init", mapOf("env" to env, "clientId" to "client-1", "clientSecret" to "secret-1"))

    @Test
    fun initIsNeededBeforeAnyOtherCall() {
        assertEquals(false, call("isInitial"))
        assertEquals("error TrueSDKPluginNotInitialize: please call init() first", call("getSdkVersion"))
        assertEquals("error TrueSDKPluginNotInitialize: please call init() first", call("setLanguage", mapOf("language" to "en")))
        assertEquals(true, init("alpha"))
        assertEquals(true, call("isInitial"))
        assertEquals("5.4.1 (alpha)", call("getSdkVersion"))
    }

    @Test
    fun sdkVersionNamesTheEnvironmentInitChose() {
        init("production")
        assertEquals("5.4.1 (production)", call("getSdkVersion"))
        // The settings survive a new process, which builds the store again (here on its plain-file fallback).
        val inline = object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        }
        val restarted = BasePreferenceStore(AuthModule.repository, "auth_config_secure", "auth_config", inline)
        assertEquals("client-1", restarted.getString("auth_key_client_id"))
        // Any other value selects staging.
        init("prod")
        assertEquals("5.4.1 (staging)", call("getSdkVersion"))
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
        assertEquals("error TrueSDKPluginMethodRequireLogin: getBinding require login", call("getBinding"))
        assertEquals("error TrueSDKPluginMethodRequireLogin: isMappingAlready require login", call("isMappingAlready"))
        // The Thai-ID mapping screen is not opened for a logged-out user.
        assertEquals(
            "error TrueSDKPluginMappingCancel: Can't call function, because state is no login",
            call("verifyThaiId", mapOf("language" to "en"))
        )
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** Scans [qrCode] on the QR login screen that AuthManager opens, confirms it, and gives the listener's outcome. */
    private fun scanQrCode(qrCode: String): String {
        var outcome: String? = null
        AuthManager.openQrCodeLogin(object : QrCodeLoginListener {
            override fun onSuccess() { outcome = "success" }
            override fun onCancel() { outcome = "cancel" }
            override fun onError(message: String) { outcome = "error $message" }
        })
        val qrLogin = Robolectric.buildActivity(QrLoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = shadowOf(qrLogin).nextStartedActivityForResult
        assertEquals(CapturePortraitActivity::class.java.name, scan.intent.component?.className)
        assertEquals("en", scan.intent.getStringExtra("key_language"))
        val scanner = Robolectric.buildActivity(CapturePortraitActivity::class.java, scan.intent).setup().get()
        // The scanner view on screen is the one its capture manager drives: it shows the intent's prompt.
        val shown = scanner.findViewById<com.journeyapps.barcodescanner.DecoratedBarcodeView>(th.co.peltebex.app.R.id.scanner_view)
        assertEquals(scan.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE), shown!!.statusView.text.toString())
        // The scanner answers the way zxing's capture screen does.
        shadowOf(qrLogin).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, qrCode))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmScanDialog
        // The confirm texts are the config's English scanner group.
        assertTrue(findText(dialog.window!!.decorView, "Log in on the other device?"))
        dialog.findViewById<View>(com.weldalia.authentication.sdk.R.id.buttonConfirm)!!.performClick()
        await("QR login") { qrLogin.isFinishing }
        return outcome!!
    }

    private fun findText(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun qrLoginApprovesTheCodeOfTheOtherDevice() {
        logIn()
        val qrCode = signIn.newQrCode()
        assertEquals("success", scanQrCode(qrCode))
        assertEquals("user-1", signIn.qrApprovedBy(qrCode))
        // A code that was used already is refused, and the screen reports the service's error.
        assertTrue(scanQrCode(qrCode).startsWith("error "))
        // Recreating the screen (rotation) while its confirm dialog is up does not end the login.
        var heard: String? = null
        AuthManager.openQrCodeLogin(object : QrCodeLoginListener {
            override fun onSuccess() { heard = "success" }
            override fun onCancel() { heard = "cancel" }
            override fun onError(message: String) { heard = "error $message" }
        })
        val rotated = Robolectric.buildActivity(QrLoginActivity::class.java, shadowOf(activity).nextStartedActivity.putExtra("key_qr_json_data", qrCode)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        rotated.recreate()
        assertEquals(null, heard)
        // A camera the scanner reports denied for good (its result 100) is not asked for again.
        fun scanDenied(): Boolean {
            AuthManager.openQrCodeLogin(object : QrCodeLoginListener {
                override fun onSuccess() {}
                override fun onCancel() {}
                override fun onError(message: String) {}
            })
            val qrLogin = Robolectric.buildActivity(QrLoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val scan = shadowOf(qrLogin).nextStartedActivityForResult.intent
            shadowOf(qrLogin).receiveResult(scan, 100, null)
            return scan.getBooleanExtra("key_ignore_camera_permission", false)
        }
        assertEquals(false to true, scanDenied() to scanDenied())
        // A code handed over as JSON is approved the same way, and its listener answered.
        val handed = signIn.newQrCode()
        AuthManager.loginWithJson(handed, object : QrCodeLoginListener {
            override fun onSuccess() { heard = "success" }
            override fun onCancel() { heard = "cancel" }
            override fun onError(message: String) { heard = "error $message" }
        })
        await("JSON QR login") { heard != null }
        assertEquals("success" to "user-1", heard to signIn.qrApprovedBy(handed))
    }

    @Test
    fun addingTheSdkAccountRunsItsAuthenticatorAndSilentLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val accountType = app.getString(th.co.peltebex.app.R.string.account_name)
        // The system finds the authenticator through the manifest, and binds it with the account manager's right.
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        assertEquals(SilentLoginService::class.java.name, app.packageManager.queryIntentServices(bind, 0).single().serviceInfo.name)
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val binder = Robolectric.buildService(SilentLoginService::class.java, bind).create().get().onBind(bind)
        val results = mutableListOf<Bundle>()
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { results.add(value) }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String?) { results.add(Bundle().apply { putInt("error", errorCode) }) }
        }
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(response, accountType, "Full access", null, Bundle())
        // The authenticator answers with the screen to start; that screen adds the account and answers the request.
        val screen = results.single().getParcelable(AccountManager.KEY_INTENT, Intent::class.java)!!
        assertEquals(SilentLoginActivity::class.java.name, screen.component?.className)
        Robolectric.buildActivity(SilentLoginActivity::class.java, screen).setup()
        val account = Account("TRUEID", accountType)
        assertTrue(AccountManager.get(app).getAccountsByType(accountType).contains(account))
        assertEquals("", AccountManager.get(app).peekAuthToken(account, "Full access"))
        assertEquals(accountType, results.last().getString("ACCOUNT_TYPE"))
    }

    @Test
    fun customerApiAnswersForTheLoggedInUser() {
        logIn()
        val answers = java.util.concurrent.ConcurrentHashMap<String, Any>()
        CustomerFacade.loadTokens(null, object : SubscriptionsListener {
            override fun onSuccess(list: List<SubscriptionData>) { answers["subscriptions"] = list }
            override fun onError(error: TrueIdError) { answers["subscriptions"] = error }
            override fun onFailure() { answers["subscriptions"] = "failure" }
        })
        CustomerFacade.loadProfile(null, object : ProfileCallback {
            override fun onSuccess(list: List<SubscriberData>) { answers["subscribers"] = list }
            override fun onError(error: TrueIdError) { answers["subscribers"] = error }
            override fun onFailure() { answers["subscribers"] = "failure" }
        })
        CustomerFacade.loadExtensions("rewards", object : ExtensionsCallback {
            override fun onSuccess(json: String) { answers["points"] = json }
            override fun onError(error: TrueIdError) { answers["points"] = error }
            override fun onFailure() { answers["points"] = "failure" }
        })
        await("customer answers") { answers.size == 3 }
        val subscription = (answers["subscriptions"] as List<*>).single() as SubscriptionData
        assertEquals("user-1" to "OFFER-1", subscription.accountId to subscription.offerCode)
        val subscriber = (answers["subscribers"] as List<*>).single() as SubscriberData
        assertEquals("user-1" to "TMN", subscriber.accountId to subscriber.partnerCode)
        // Points carry the config's default fields and the caller's extensions.
        val points = org.json.JSONObject(answers["points"] as String)
        assertEquals(120, points.getJSONObject("data").getInt("balance"))
        assertEquals("rewards", points.getString("extensions"))
        // The checkout URL is the config's, with only the parameters that are set.
        assertEquals(signIn.baseUrl + "checkout", CustomerFacade.getCheckoutParams())
        assertEquals(
            signIn.baseUrl + "checkout?productCode=P-1&offer_code=OFFER-1",
            CustomerFacade.getCheckoutParams(CheckoutParametersRequest(productCode = "P-1", offerCode = "OFFER-1"))
        )
    }

    @Test
    fun checkoutUrlCarriesACallbackWithItsOwnQueryWhole() {
        loadConfig()
        assertEquals(
            signIn.baseUrl + "checkout?productCode=P-1&callback=app%3A%2F%2Fdone%3Fstep%3D2%26ok%3D1",
            CustomerFacade.getCheckoutParams(CheckoutParametersRequest(productCode = "P-1", callback = "app://done?step=2&ok=1"))
        )
    }

    private fun submitOrder(apiKey: String, body: String): Any {
        var answer: Any? = null
        CustomerFacade.submitRequest(apiKey, body, object : PostOrdersListener {
            override fun onSuccess(json: String) { answer = json }
            override fun onError(error: TrueIdError) { answer = error }
            override fun onFailure() { answer = "failure" }
        })
        await("order") { answer != null }
        return answer!!
    }

    @Test
    fun ordersArePlacedWithThePartnersKeyOnly() {
        assertEquals("failure", submitOrder("partner-key-1", "{}"))
        logIn()
        val placed = org.json.JSONObject(submitOrder("partner-key-1", "{\"offer_code\":\"OFFER-1\"}") as String)
        assertEquals("created", placed.getString("status"))
        assertEquals(listOf("OFFER-1"), signIn.ordersOf("partner-key-1").map { it["offer_code"] })
        assertTrue(submitOrder("other-key", "{\"offer_code\":\"OFFER-1\"}") is TrueIdError)
        assertEquals(1, signIn.ordersOf("partner-key-1").size)
    }

    @Test
    fun olderLoginServiceActsOnTheSdksSession() {
        logIn()
        val service = LoginService(activity, listOf("openid", "profile"), "authapp://callback", SDKEnvironment.ALPHA)
        assertEquals("openid,profile", DependencyContainer.authUtils.getScope())
        assertTrue(service.isLogin())
        var verified: String? = null
        service.selfVerify(object : VerifyListener {
            override fun onVerifySuccess(accessToken: String) { verified = accessToken }
            override fun onVerifyFailed(message: String?) { verified = "failed: $message" }
        })
        await("self verify") { verified != null }
        assertEquals("user-1", subject(verified))
        // Its token manager hands out the same valid token.
        var managed: String? = null
        AuthTokensManager(activity).get(object : AuthTokensManager.AuthListener {
            override fun onAuthSuccess(accessToken: String?) { managed = accessToken }
            override fun onAuthFailed(errorMessage: String?, isRevoke: Boolean) { managed = "failed: $errorMessage $isRevoke" }
        })
        assertEquals(verified, managed)
        // Profile listeners are answered with the user's profile, as an object and as JSON.
        val profile = mutableListOf<String?>()
        AuthManager.addProfileListener(object : ProfileListener {
            override fun onError(message: String) { profile.add("error $message") }
            override fun onSuccess(model: ProfileModel) { profile.add(model.more?.displayName) }
        })
        await("profile") { profile.size == 1 }
        AuthManager.addProfileJsonListener(object : ProfileJsonListener {
            override fun onError(message: String) { profile.add("error $message") }
            override fun onSuccess(json: String) { profile.add(org.json.JSONObject(json).optString("display_name")) }
        })
        await("profile JSON") { profile.size == 2 }
        assertEquals(listOf("Somchai", "Somchai"), profile)
        val revokesBefore = signIn.requests.count { it == "POST /oauth/revoke" }
        service.logout()
        await("logout") { !service.isLogin() }
        assertEquals(revokesBefore + 1, signIn.requests.count { it == "POST /oauth/revoke" })
    }

    /** Registers [sub] on the register screen that AuthManager opens, and gives the listener's outcome. */
    private fun register(sub: String): String {
        var outcome: String? = null
        AuthManager.openRegister(object : AuthRegisterActionListener {
            override fun onRetrievedLoginCode(loginCode: String) { outcome = "login code" }
            override fun onLoginSuccess() { outcome = "success" }
            override fun onLoginCancel() { outcome = "cancel" }
            override fun onLoginError(message: String) { outcome = "error $message" }
        })
        val web = Robolectric.buildActivity(AuthWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val webView = findWebView(web.window.decorView)!!
        await("sign-up page") { shadowOf(webView).lastLoadedUrl != null }
        val signUpUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(signUpUrl.startsWith(signIn.baseUrl + "signup?"))
        val code = signIn.signUp(sub, "Malee", "$sub@mail.example", signUpUrl)
        webView.webViewClient.shouldOverrideUrlLoading(webView, "authapp://register_success?{\"login_code\":\"$code\"}")
        await("register result") { outcome != null }
        return outcome!!
    }

    @Test
    fun registerScreenSignsTheNewUserInOrHandsBackItsCode() {
        loadConfig()
        assertEquals("success", register("user-2"))
        assertEquals(true, call("isLoggedIn"))
        // Without auto login the login code goes back to the caller, unexchanged.
        val exchanges = signIn.requests.count { it == "POST /oauth/token" }
        AuthManager.setResetFlag(false)
        assertEquals("login code", register("user-3"))
        assertEquals(exchanges, signIn.requests.count { it == "POST /oauth/token" })
    }

    @Test
    fun loginPageKeepsItsSilentTokenInTheSdkAccount() {
        loadConfig()
        AuthManager.openLoginWithCallback(object : AuthActionListener {
            override fun onLoginSuccess() {}
            override fun onLoginCancel() {}
            override fun onLoginError(message: String) {}
        })
        val web = Robolectric.buildActivity(AuthWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val webView = findWebView(web.window.decorView)!!
        await("login page") { shadowOf(webView).lastLoadedUrl != null }
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        // The page's script bridge, as the login page calls it.
        val page = shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface") as SilentLoginWebInterface
        fun readBack(): String {
            webView.evaluateJavascript("", null)
            page.getLocal("silent_token")
            await("getLocal answer") { shadowOf(webView).lastEvaluatedJavascript != "" }
            return shadowOf(webView).lastEvaluatedJavascript
        }
        page.setLocal("silent_token", "{\"token\":\"t-1\"}")
        assertEquals("javascript:getLocal({\"token\":\"t-1\"})", readBack())
        // The removal runs on the SDK's own thread.
        page.delLocal("silent_token")
        await("token removed") { readBack() == "javascript:getLocal({})" }
        // A page outside the config's hosts may not use the bridge.
        client.onPageStarted(webView, "https://other.example/signin", null)
        page.setLocal("silent_token", "{\"token\":\"t-2\"}")
        client.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertEquals("javascript:getLocal({})", readBack())
    }
}
