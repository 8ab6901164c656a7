/*
 * Bridges the tds_trueid_plugin Flutter channel to AuthManager and CustomerFacade. Until init
 * runs, only init and isInitial are answered, and every other call gets notInitializedError. Login
 * and verifyThaiId run as activities through an ActivityResultLauncher registered on the host
 * activity, with PluginResultCallback given this plugin, and each waiting reply is kept in
 * pendingResults under its method name. The other calls reply at once or through listener objects
 * that finish the reply later.
 */
package th.dradatia.tds_trueid_plugin

import auth.manager.AuthManager
import bridge.MappingCallback
import app.flutter.PendingResult
import bridge.TrueIdContract
import bridge.TrueIdRequest
import com.weldalia.authentication.common.AuthEnvironment
import sdk.SdkFacade
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import customer.CustomerFacade
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class TrueIdPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginHandler {
    lateinit var channel: MethodChannel

    /**
     * Set only by initialize and never cleared in this class.
     */
    private var initialized = false
    /**
     * A key that is present means that method's activity request is still pending; this class only
     * adds entries, and launchRequest refuses the same method until the entry is gone.
     */
    override val pendingResults = HashMap<String, MethodChannel.Result>()

    /**
     * The last value wins because setLanguage, login and verifyThaiId all overwrite it, so login
     * with 'th' followed by a verifyThaiId call with no language argument launches with null.
     */
    private var language: String? = null
    /**
     * Null whenever no activity is attached, and launchRequest checks it before storing a reply.
     */
    private var activityResultLauncher: ActivityResultLauncher<TrueIdRequest>? = null


    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tds_trueid_plugin")
        channel.setMethodCallHandler(this)
    }
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The cast throws ClassCastException if the host is not a ComponentActivity, which
        // registerForActivityResult requires.
        val activity: ComponentActivity = binding.activity as ComponentActivity
        this@TrueIdPlugin.activityResultLauncher = activity.registerForActivityResult(
            TrueIdContract(),
            PluginResultCallback(this)
        )
        AuthManager.attachContext(binding.activity)

    }
    /**
     * Registers a fresh launcher for the recreated activity; unlike the first attach, it does not
     * call AuthManager.attachContext.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        val activity: ComponentActivity = binding.activity as ComponentActivity
        this@TrueIdPlugin.activityResultLauncher = activity.registerForActivityResult(
            TrueIdContract(),
            PluginResultCallback(this)
        )
    }

    /**
     * Unregistering and clearing the launcher makes launchRequest reply with an error instead of
     * launching on a stale activity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        if (this@TrueIdPlugin.activityResultLauncher != null) {
            activityResultLauncher?.unregister()
        }
        this@TrueIdPlugin.activityResultLauncher = null
    }

    override fun onDetachedFromActivity() {
        if (this@TrueIdPlugin.activityResultLauncher != null) {
            activityResultLauncher?.unregister()
        }
        this@TrueIdPlugin.activityResultLauncher = null
    }

    /**
     * The checks run in order. A pending call for the same method fails with
     * sameMethodRunningError and leaves the first reply untouched, and a missing launcher fails
     * next. Only then is the reply stored, before launch, so it is already in the map when the
     * outcome arrives. login and verifyThaiId use separate keys, so one of each can be pending.
     */
    fun launchRequest(result: MethodChannel.Result, method: String) {
        val pendingResult: MethodChannel.Result? = pendingResults[method]
        if (pendingResult != null) {
            result.error(
                sameMethodRunningError,
                "error same method ($method) still running",
                null
            )
            return
        }
        if (activityResultLauncher == null) {
            result.error(methodRunningError, "error no activity, abort $method", null)
            return
        }
        pendingResults[method] = result
        this@TrueIdPlugin.activityResultLauncher?.launch(
            TrueIdRequest(
                method,
                language
            )
        )
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (!initialized) {
            if (call.method == initMethod) {
                // A missing argument makes !! throw NullPointerException rather than reply with a
                // channel error.
                val env = call.argument<String>("env")!!
                val clientId = call.argument<String>("clientId")!!
                val clientSecret = call.argument<String>("clientSecret")!!

                initialize(env, clientId, clientSecret, result)
            } else if (call.method == isInitialMethod) {
                result.success(initialized)
            } else {
                result.error(notInitializedError, "please call init() first", null)
            }
            return
        }

        // Calling init again is allowed and overwrites the environment and credentials.
        if (call.method == initMethod) {
            val env = call.argument<String>("env")!!
            val clientId = call.argument<String>("clientId")!!
            val clientSecret = call.argument<String>("clientSecret")!!
            initialize(env, clientId, clientSecret, result)
        } else if (call.method == isInitialMethod) {
            result.success(initialized)
        } else if (call.method == setLanguageMethod) {
            language = call.argument<Any>("language") as? String
            result.success(true)
        } else if (call.method == getSdkVersionMethod) {
            // Replies with the SDK version followed by the environment value in parentheses.
            result.success(SdkFacade.version + " (" + AuthManager.getAuthEnvironment().value + ')')
        } else if (call.method == loginMethod) {
            language = call.argument<Any>("language") as? String
            launchRequest(result, loginMethod)
        } else if (call.method == logoutMethod) {
            val authManager: AuthManager = AuthManager
            // When no one is logged in, logout succeeds at once with true and does not touch
            // AuthManager.
            if (authManager.isLoggedIn()) {
                authManager.refreshAccessToken(PendingResult(result))
            } else {
                result.success(true)
            }
        } else if (call.method == verifyThaiIdMethod) {
            language = call.argument<Any>("language") as? String
            // Thai ID verification needs a session; without one it fails with mappingCancelError
            // and launches nothing.
            if (AuthManager.isLoggedIn()) {
                launchRequest(result, verifyThaiIdMethod)
            } else {
                result.error(mappingCancelError, "Can't call function, because state is no login", null)
            }
        } else if (call.method == accessTokenMethod) {
            val authManager: AuthManager = AuthManager
            // AccessTokenCallback finishes the reply with the token or with a selfVerifyError
            // error.
            authManager.getValidAccessToken2(AccessTokenCallback(result))
        } else if (call.method == isLoggedInMethod) {
            val authManager: AuthManager = AuthManager
            result.success(authManager.isLoggedIn())
        } else if (call.method == bindingMethod) {
            val authManager: AuthManager = AuthManager
            if (authManager.isLoggedIn()) {
                // The active offers go back to Dart as a JSON string built by BindingCallback.
                CustomerFacade.loadOffers("active", BindingCallback(result))
            } else {
                result.error(requireLoginError, "getBinding require login", null)
            }
        } else if (call.method == isMappingAlreadyMethod) {
            val authManager: AuthManager = AuthManager
            if (authManager.isLoggedIn()) {
                // Runs the same active-offers query as getBinding, but reports the outcome through
                // MappingCallback.
                CustomerFacade.loadOffers("active", MappingCallback(result))
            } else {
                result.error(requireLoginError, "isMappingAlready require login", null)
            }
        } else {
            result.notImplemented()
        }
    }


    private fun initialize(env: String, clientId: String, clientSecret: String, result: MethodChannel.Result) {
        // Matching is exact and case-sensitive, and anything else falls back to STAGING:
        // 'production' gives PRODUCTION, while 'Production' or 'staging' gives STAGING.
        val authEnvironment: AuthEnvironment = when(env) {
            "production" -> AuthEnvironment.PRODUCTION
            "alpha" -> AuthEnvironment.ALPHA
            else -> AuthEnvironment.STAGING
        }
        AuthManager.let {
            it.setAuthEnvironment(authEnvironment)
            it.setClientId(clientId)
            it.setClientSecret(clientSecret)
        }
        // Set after the AuthManager settings, so isInitial reports true only once they are in
        // place.
        initialized = true
        result.success(true)
    }

    /**
     * The method names must match the calls sent from Dart, and the error codes are the codes Dart
     * sees; the callbacks and TrueIDActivity read these same fields.
     */
    companion object {
        var initMethod: String = "init"
        var isInitialMethod: String = "isInitial"
        var getSdkVersionMethod: String = "getSdkVersion"
        var setLanguageMethod: String = "setLanguage"
        var loginMethod: String = "login"
        var logoutMethod: String = "logout"
        var verifyThaiIdMethod: String = "verifyThaiId"
        var accessTokenMethod: String = "getAccessToken"
        var isLoggedInMethod: String = "isLoggedIn"
        var bindingMethod: String = "getBinding"
        var isMappingAlreadyMethod: String = "isMappingAlready"

        var notInitializedError: String = "TrueSDKPluginNotInitialize"
        var requireLoginError: String = "TrueSDKPluginMethodRequireLogin"
        var sameMethodRunningError: String = "TrueSDKPluginSameMethodRunning"
        var methodRunningError: String = "TrueSDKPluginMethodRunning"
        var loginError: String = "TrueSDKPluginLoginError"
        var loginCancelError: String = "TrueSDKPluginLoginCancel"
        var getBindingError: String = "TrueSDKPluginGetBindingError"
        var mappingAlreadyError: String = "TrueSDKPluginMappingAlready"
        var mappingCancelError: String = "TrueSDKPluginMappingCancel"
        var mappingFailedError: String = "TrueSDKPluginMappingFailed"
        var selfVerifyError: String = "TrueIdPluginSelfVerifyError"
    }
}
