/*
 * Adapts an older callback-style login API onto the shared AuthManager object. Construction takes
 * the host activity as the LoginServiceListener if it implements that interface, initialises
 * AuthManager, registers analytics and single-sign-on listeners, and then stores scope, redirect
 * URI, environment and the activity's class name in the preference repository. Each flow method
 * first sets its request options on AuthManager, such as language, location, flow and autoLogin,
 * and then starts the flow. AuthManager's callbacks are translated into calls on the older
 * listener interfaces, so results reach the host through the activity or through the listener
 * passed to a single call.
 */
package com.vellelia.truelifelogin.authentication

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.vellelia.truelifelogin.constants.SDKEnvironment
import com.vellelia.truelifelogin.interfaces.ActionProcessListener
import com.vellelia.truelifelogin.interfaces.LoginServiceListener
import com.vellelia.truelifelogin.interfaces.QRScanListener
import com.vellelia.truelifelogin.interfaces.TrueIDInterface
import com.vellelia.truelifelogin.interfaces.VerifyListener
import auth.AuthPreferenceRepository
import auth.DependencyContainer
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Events
import com.weldalia.authentication.domain.model.Screens
import com.weldalia.authentication.domain.model.TrackRefreshTokenModel
import com.weldalia.authentication.presentation.AccessTokenListener
import com.weldalia.authentication.presentation.AuthActionListener
import com.weldalia.authentication.presentation.AuthAnalyticsListener
import com.weldalia.authentication.presentation.AuthManager
import com.weldalia.authentication.presentation.AuthRegisterActionListener
import com.weldalia.authentication.presentation.BindingDorbeTorListener
import com.weldalia.authentication.presentation.IdentificationListener
import com.weldalia.authentication.presentation.LogoutListener
import com.weldalia.authentication.presentation.ProfileJsonListener
import com.weldalia.authentication.presentation.RefreshTokenListener
import com.weldalia.authentication.presentation.SingleSignOnListener
import com.weldalia.authentication.sdk.R
import auth.AuthUtils
import timber.log.Timber

/**
 * Primary constructor; the activity is kept for toasts, package lookups, dialogs and string
 * resources, and its class name becomes the stored client class.
 */
@Suppress("unused")
@Deprecated(message = "This class is deprecated, Class will be remove in future release")
class LoginService(
    private val activity: Activity,
    scope: List<String>,
    redirectUrl: String,
    self: Boolean,
    environment: SDKEnvironment
) {

    /**
     * Resolved from the SDK's container on first access, which is the setDefault call in init.
     */
    private val authPreferenceRepository: AuthPreferenceRepository by lazy {
        DependencyContainer.authUtils
    }

    /**
     * Null when the activity does not implement LoginServiceListener; every "listener?." call then
     * drops its result, and only FindTrueIDApp logs that case.
     */
    private var listener: LoginServiceListener? = null

    @Deprecated(message = "")
    var actionListener: ActionProcessListener? = null

    /**
     * Maps the boolean onto an environment, so isDev = true gives STAGING and false gives
     * PRODUCTION; self is fixed to false.
     */
    @Deprecated(message = "")
    constructor(activity: Activity, scope: List<String>, isDev: Boolean, redirectUrl: String) :
            this(
                activity = activity,
                scope = scope,
                redirectUrl = redirectUrl,
                self = false,
                environment = if (isDev) SDKEnvironment.STAGING else SDKEnvironment.PRODUCTION
            )

    /**
     * Same as the primary constructor with self fixed to false.
     */
    @Deprecated(message = "")
    constructor(activity: Activity, scope: List<String>, redirectUrl: String, environment: SDKEnvironment) :
            this(
                activity = activity,
                scope = scope,
                redirectUrl = redirectUrl,
                self = false,
                environment = environment
            )

    init {
        // Safe cast, so an activity that does not implement the interface gives null instead of
        // throwing.
        listener = activity as? LoginServiceListener
        // AuthManager is initialised with the activity before any listener or preference is set.
        AuthManager.initial(activity)
        AuthManager.setOnAuthAnalyticsListener(object : AuthAnalyticsListener {
            override fun onReceiveScreen(screens: Screens) {
                // Rewraps the SDK screen as this module's Screens model, carrying only the screen
                // name.
                listener?.onReceivedScreen(com.vellelia.truelifelogin.models.Screens(screens.screenName))
            }

            // Copies category, action and label into this module's Events model in the same order.
            override fun onReceiveEvent(events: Events) {
                listener?.onReceivedEvent(
                    com.vellelia.truelifelogin.models.Events(events.category, events.action, events.label)
                )
            }

            // Refresh-token state and Firebase tracking are received but not forwarded to the
            // host.
            override fun onReceiveStateRefreshToken(refreshTokenModel: TrackRefreshTokenModel) {}
            override fun onReceiveTrackFirebase(analyticsFirebaseModel: AnalyticFirebaseModel) {}
        })
        AuthManager.setOnSingleSignOnListener(object : SingleSignOnListener {
            override fun onCompleted() {
                // A completed single sign-on is reported to the host as a successful access-token
                // refresh.
                listener?.onRefreshAccessToken(true)
            }

            override fun onRevoke() {
                listener?.onRevokeAlready()
            }
        })
        // Runs last in init and is the first use of authPreferenceRepository, so this call
        // triggers its lazy lookup.
        setDefault(scope, redirectUrl, self, environment)
    }

    fun setClientId(clientId: String) {
        AuthManager.setClientId(clientId)
    }

    private fun setDefault(scope: List<String>, redirectUrl: String, self: Boolean, environment: SDKEnvironment) {
        // Scopes are stored as one comma-separated string, e.g. ["openid", "profile"] becomes
        // "openid,profile"; an empty list stores "".
        authPreferenceRepository.setScope(scope.joinToString(","))
        authPreferenceRepository.setRedirectUri(redirectUrl)
        authPreferenceRepository.setEnvironment(environment.value)
        // canonicalName is null for anonymous or local activity classes, and that null is passed
        // on unchanged; FindTrueIDApp later reads this value back for its log message.
        authPreferenceRepository.setClientClass(activity.javaClass.canonicalName)
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.setDebugging(isDebugging)", "com.weldalia.authentication.presentation.AuthManager")
    )
    fun setBuildConfig(isDebugging: Boolean) {
        AuthManager.setDebugging(isDebugging)
    }

    fun isLogin(): Boolean = AuthManager.isLoggedIn()

    fun getAccessToken() = AuthManager.getAccessToken()

    /**
     * A missing refresh token is returned as "" rather than null, unlike getAccessToken, which
     * passes AuthManager's value through.
     */
    fun getRefreshToken() = AuthManager.getRefreshToken() ?: ""

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.getAccessToken(listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Fetches the access token asynchronously and forwards the token or error message to the
     * verify listener.
     */
    fun selfVerify(verifyListener: VerifyListener) {
        AuthManager.getAccessToken(object : AccessTokenListener {
            override fun onSuccess(accessToken: String) {
                verifyListener.onVerifySuccess(accessToken)
            }

            override fun onError(message: String) {
                verifyListener.onVerifyFailed(message)
            }
        })
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.forceRefreshToken(key, listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Uses the caller's listener instead of the activity listener.
     */
    fun forceRefresh(key: String, listener: TrueIDInterface.RefreshTokenListener) {
        AuthManager.forceRefreshToken(
            key,
            object : RefreshTokenListener {
                override fun onSuccess() {
                    // The refresh callback carries no token, so the new one is read back from
                    // AuthManager after success; null becomes "".
                    listener.onSuccess(AuthManager.getAccessToken() ?: "")
                }

                override fun onError(message: String) {
                    listener.onError(message ?: "")
                }
            }
        )
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.login(listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Language and location are set before the flow starts; location is "lat,long", e.g. "13.75"
     * and "100.50" give "13.75,100.50".
     */
    fun login(language: String, latitude: String, longitude: String, autoLogin: Boolean) {
        AuthManager.setLanguage(language)
        AuthManager.setLocation("$latitude,$longitude")
        AuthManager.login(object : AuthActionListener {
            override fun onLoginSuccess() {
                // Reports the decoded payload of the current access token with its expiry, read at
                // the moment the callback fires.
                listener?.onLoginSuccess(AuthUtils.decodePayload(AuthManager.getAccessToken()), AuthManager.getExpireIn())
            }

            override fun onLoginCancel() {
                listener?.onCanceled()
            }

            override fun onLoginError(message: String) {
                listener?.onLoginError(message)
            }
        })
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.register(autoLogin, listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Like login, but also sets flow and autoLogin, which decide how errors are reported below.
     */
    fun register(language: String, latitude: String, longitude: String, flow: String, autoLogin: Boolean) {
        AuthManager.setLanguage(language)
        AuthManager.setLocation("$latitude,$longitude")
        AuthManager.setFlow(flow)
        AuthManager.setAutoLogin(autoLogin)

        AuthManager.register(object : AuthRegisterActionListener {
            override fun onRetrievedLoginCode(loginCode: String) {
                // The login code is passed on together with the client id currently set on
                // AuthManager.
                listener?.onRegisterSuccess(loginCode, AuthManager.getClientId())
            }

            override fun onLoginSuccess() {
                listener?.onLoginSuccess(AuthUtils.decodePayload(AuthManager.getAccessToken()), AuthManager.getExpireIn())
            }

            override fun onLoginCancel() {
                listener?.onCanceled()
            }

            override fun onLoginError(message: String) {
                // Errors follow the autoLogin flag given to this call: true reports a login error
                // and false a register error.
                if (autoLogin) {
                    listener?.onLoginError(message)
                } else {
                    listener?.onRegisterError(message)
                }
            }
        })
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.recovery(autoLogin, listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Same shape as register without a flow; with autoLogin false, the code and errors go to the
     * forgot-password callbacks.
     */
    fun recovery(language: String, latitude: String, longitude: String, autoLogin: Boolean) {
        AuthManager.setLanguage(language)
        AuthManager.setLocation("$latitude,$longitude")
        AuthManager.setAutoLogin(autoLogin)

        AuthManager.recovery(object : AuthRegisterActionListener {
            override fun onRetrievedLoginCode(loginCode: String) {
                listener?.onForgotSuccess(loginCode, AuthManager.getClientId())
            }

            override fun onLoginSuccess() {
                listener?.onLoginSuccess(AuthUtils.decodePayload(AuthManager.getAccessToken()), AuthManager.getExpireIn())
            }

            override fun onLoginCancel() {
                listener?.onCanceled()
            }

            override fun onLoginError(message: String) {
                // Routed by this call's autoLogin flag: true reports a login error and false a
                // forgot error.
                if (autoLogin) {
                    listener?.onLoginError(message)
                } else {
                    listener?.onForgotError(message)
                }
            }
        })
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.openMappingWebView(listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Starts the identity-mapping web view; already-mapped and success are reported with fixed
     * text, and cancel uses the same onCanceled as login.
     */
    fun verifyThaiId(language: String) {
        AuthManager.setLanguage(language)
        AuthManager.openMappingWebView(object : IdentificationListener {
            override fun onMappingAlready() {
                listener?.onMappingAlready("Mapping Already")
            }

            override fun onMappingSuccess() {
                listener?.onMappingSuccess("Mapping Success")
            }

            override fun onMappingFailed(message: String) {
                listener?.onMappingFailed(message)
            }

            override fun onMappingCancel() {
                listener?.onCanceled()
            }
        })
    }

    @Deprecated(message = "")
    fun updatePassword(language: String, latitude: String, longitude: String, listener: TrueIDInterface.ChangePasswordListener) {
        Toast.makeText(activity.applicationContext, "updatePassword() Not implemented yet.", Toast.LENGTH_SHORT).show()
    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.logout(listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    fun logout() {
        // Completion is always reported as success with null as the second argument, since
        // LogoutListener has no error callback.
        AuthManager.logout(object : LogoutListener {
            override fun onCompleted() {
                listener?.onLogoutRespond(true, null)
            }
        })
    }

    @Deprecated(
        message = "This method is deprecated it will auto call when app resume, Method will be removed in future release, "
    )
    fun onResume() {

    }

    @Deprecated(
        message = "This method is deprecated, Method will be removed in future release",
        replaceWith = ReplaceWith("AuthManager.bindingDorbeTor(listener)", "com.weldalia.authentication.presentation.AuthManager")
    )
    /**
     * Uses the caller's listener rather than the activity listener.
     */
    fun bindingDorbeTor(context: Context, bindingIds: String, listener: TrueIDInterface.BindingDorbeTorListener) {
        AuthManager.bindingDorbeTor(object : BindingDorbeTorListener {
            override fun onBindingSuccess() {
                listener.onBindingSuccess(AuthManager.getAccessToken().orEmpty())
            }

            // An existing binding is reported through onBindingSuccess with the current token, the
            // same as a new binding.
            override fun onBindingAlready() {
                listener.onBindingSuccess(AuthManager.getAccessToken().orEmpty())
            }

            // Binding errors are forwarded to the caller's listener unchanged.
            override fun onBindingError(message: String) {
                listener.onBindingError(message)
            }
        })
    }

    @Deprecated(message = "")
    fun callTrueIDApp() {
        val marketUri = "market://details?id=com.vellelia.trueidapp"
        // The app is treated as installed only when the package manager has a launch intent for
        // it; otherwise a dialog offering the store page is shown.
        if (activity.packageManager.getLaunchIntentForPackage("com.vellelia.trueidapp") == null) {
            AuthUtils.showOpenUriDialog(activity, marketUri)
        } else {
            // Opens the app by its URI scheme, passing the stored client scheme as the referral.
            AuthUtils.openUri(activity, "trueid://?referral=${authPreferenceRepository.getClientScheme()}")
        }
    }

    @Deprecated(message = "")
    fun FindTrueIDApp() {
        // Reports whether a launch intent exists; without an activity listener, it logs a message
        // built from the stored client class and the callback name instead.
        if (listener != null) {
            listener?.onFindTrueIDApp(activity.packageManager.getLaunchIntentForPackage("com.vellelia.trueidapp") != null)
        } else {
            Timber.i(
                activity.getString(
                    R.string.trueid_error_implement,
                    authPreferenceRepository.getClientClass(),
                    "onFindTrueIDApp()"
                )
            )
        }
    }

    @Deprecated(message = "")
    fun openQRScanner(listener: QRScanListener) {
        Toast.makeText(activity.applicationContext, "openQRScanner() Not implemented yet.", Toast.LENGTH_SHORT).show()
    }

    @Deprecated(message = "")
    fun openQRGeneral(listener: TrueIDInterface.QRGeneralListener) {
        Toast.makeText(activity.applicationContext, "openQRGeneral() Not implemented yet.", Toast.LENGTH_SHORT).show()
    }

    @Deprecated(message = "")
    fun sendQRData(json: String, listener: QRScanListener) {
        Toast.makeText(activity.applicationContext, "sendQRData() Not implemented yet.", Toast.LENGTH_SHORT).show()
    }

    @Deprecated(message = "")
    fun getLoginInfo() {
        // Replays onLoginSuccess with the current token's payload and expiry; it does nothing when
        // the activity is not a listener.
        if (listener != null) {
            listener?.onLoginSuccess(AuthUtils.decodePayload(AuthManager.getAccessToken()), AuthManager.getExpireIn())
        }
    }

    @Deprecated(message = "")
    fun getProfileMore() {
        // Fetches the profile as raw JSON and reports it with the current expiry, or reports the
        // error message.
        AuthManager.getProfileJson(object : ProfileJsonListener {
            override fun onSuccess(json: String) {
                listener?.onGetInfoSuccess(json, AuthManager.getExpireIn())
            }

            override fun onError(message: String) {
                listener?.onGetInfoFailed(message)
            }
        })
    }
}
