package auth.manager

import Ik.h0_2
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.weldalia.authentication.presentation.identification.MappingWebViewActivity
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import com.weldalia.authentication.presentation.qr.QrLoginActivity
import auth.AnalyticFirebaseStore
import auth.AuthSettingsViewModel
import auth.AuthViewModel2
import auth.BiometricAuthManager
import auth.CancellationHandler
import auth.ConfigProvider
import core.CoroutineLauncher
import auth.ErrorReporter2
import auth.EventChannel2
import auth.FlowCancellationHandler
import auth.RefreshTokenTracker
import auth.ScreenNavigator
import auth.SdkFlagHolder
import core.SessionKeyManager
import auth.SessionRepository
import coroutine.ScopeFactory
import environment.AuthEnvironment
import event.AuthEventListener
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import logging.Logger2
import com.weldalia.authentication.logging.AuthLogTree as LogTree
import ui.BaseActivity

object AuthManager : DefaultLifecycleObserver {

    // region Expose SDK
    private var bindingListener : TextValidator? = null

    private var singleSignOnListener: ResultMapper? = null
    private var accessTokenCallback: ClickableNode? = null
    private var lifecycle: Lifecycle? = null
    private var contextRef: WeakReference<Context>? = null

    private var authAnalyticsListener: CipherValidator? = null

    fun setAuthAnalyticsListener(authAnalyticsListener: CipherValidator) {
    }

    /******** Config ********/
    fun setCountry(country: String) = getConfig().setCountry(country)
    fun setFlow(flow: String) = getConfig().setFlow(flow)
    fun getConfigText() = getConfig().getFlow()
    fun setUrl(url: String) = getConfig().setAuthState(url)
    fun setLanguage(language: String) = getConfig().setLanguage(language)
    fun getConfigTextTwo() = getConfig().getLanguage()
    fun setLocation(location: String) = getConfig().setLocation(location)
    fun setAuthEnvironment(authEnvironment : AuthEnvironment) = getConfig().setEnvironment(authEnvironment)
    fun getAuthEnvironment() = getConfig().getEnvironment()


    fun setClientId(clientId: String) = getConfig().setClientId(clientId)
    fun setClientSecret(clientSecret: String) = getConfig().setClientSecret(clientSecret)
    /**
     * Stored in SdkFlagHolder, not in the config object.
     */
    fun setDebugMode(debugMode: Boolean) = SdkFlagHolder.setEnabled(debugMode)
    fun setScopeList(scopeList: List<String>) = getConfig().setScopes(scopeList)
    fun setResetFlag(resetPassword: Boolean) { resetFlag = resetPassword }
    /**
     * Written through the config's refresh-token setter; getNullableConfigText reads back the same
     * value.
     */
    fun setAccessToken(accessToken: String?) = getConfig().setRefreshToken(accessToken)
    fun getCurrentValue() = getConfig().getClientId()
    fun getConfigValue() = getConfig().getClientSecret()
    fun isResetFlag() = resetFlag
    fun getNullableConfigText() = getConfig().getRefreshToken()

    // endregion

    private fun getMessageWithClassName(message : String) : String {
        return try {
            // Index 3 counts frames up from this helper and assumes a fixed number of frames
            // between it and the SDK caller; adding or removing a wrapper changes which class is
            // named. For a caller class "com.example.LoginActivity" the result is
            // "LoginActivity.class call getValidAccessToken()".
            val className = Exception().stackTrace[3].className
            "${className.substringAfterLast(".")}.class call $message"
        }
        catch (e : Exception){
            // A stack too short for index 3 lands here; the error is reported and the bare message
            // is returned, so debug logging never throws.
            val hashMap = mapOf("Key" to "getMessageWithClassName", "Value" to "${e.localizedMessage} in AuthManager.kt")
            ErrorReporter2.reportWithAttributes(Exception(e.localizedMessage),hashMap)
            message
        }
    }

    // Lazy Delegation Properties
    private val profileManagerLazy = lazy { AuthViewModel2() }
    private val configLazy = lazy { AuthSettingsViewModel() }
    private val biometricManagerLazy = lazy { BiometricAuthManager }
    private val sessionManagerLazy = lazy { SessionKeyManager }
    private val keyConfigLazy = lazy { ConfigProvider }

    // Flow Delegation Properties
    private val screenFlowsLazy = lazy { ScreenNavigator }
    private val eventRepositoryLazy = lazy { EventChannel2 }
    private val webViewFlowsLazy = lazy { AnalyticFirebaseStore }
    private val refreshTokenFlowsLazy = lazy { RefreshTokenTracker }
    private val interceptorFlowsLazy = lazy { SessionRepository }

    // Accessors
    fun getProfileManager() = profileManagerLazy.value
    private fun getConfig() = configLazy.value
    private fun getBiometricManager() = biometricManagerLazy.value
    private fun getSessionManager() = sessionManagerLazy.value
    private fun getKeyConfig() = keyConfigLazy.value

    // Flow Accessors
    private fun getScreenFlows() = screenFlowsLazy.value
    private fun getEventRepository() = eventRepositoryLazy.value
    private fun getWebViewFlows() = webViewFlowsLazy.value
    private fun getRefreshTokenFlows() = refreshTokenFlowsLazy.value
    private fun getInterceptorFlows() = interceptorFlowsLazy.value

    /**
     * Null when there is no context or when it is not a FragmentActivity.
     */
    private fun getFragmentActivity() : FragmentActivity? = getContext().let { if(it is FragmentActivity) it else null }
    private fun getContext(): Context? = contextRef?.get()

    /**
     * Defaults to true. openForgotPassword and openRegister pass it on and then set it back to
     * true, so setResetFlag(false) applies only to the next of those two launches.
     */
    private var resetFlag : Boolean = true

    /**
     * Returns null when logged out, so a token left in storage is never returned here.
     */
    fun getStoredAccessToken(): String? {
        return if (!isLoggedIn()) {
            null
        } else {
            getProfileManager().getAccessToken()
        }
    }

    /**
     * Returns the profile manager's refresh token, or null when logged out.
     */
    fun getAccessTokenValue(): String? {
        return if (!isLoggedIn()) {
            null
        } else {
            getProfileManager().getRefreshToken()
        }
    }

    fun logout() {
        getSessionManager().regeneratePrivateKey()
    }

    /**
     * Each call launches six more collectors with no guard, so calling initialize twice makes each
     * event handled twice.
     */
    private fun startCollectors() {
        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getScreenFlows().observeScreens().collect {
                // A CancellationException thrown inside the handler goes to the cancellation
                // handler instead of ending the collect loop.
                try {
                    Logger2.debug("(AuthModule) analytics-screen : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getEventRepository().observeAnalyticsEvents().collect {
                try {
                    Logger2.debug("(AuthModule) analytics-event : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getWebViewFlows().observeEvents().collect {
                try {
                    Logger2.debug("(AuthModule) state-webView : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getRefreshTokenFlows().observeRefreshTokens().collect {
                try {
                    Logger2.debug("(AuthModule) state-refreshToken : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getInterceptorFlows().observeSessionState().collect {
                try {
                    Logger2.debug("(AuthModule) interceptor-success")
                    singleSignOnListener?.onLoginSuccess()
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getInterceptorFlows().observeSession().collect {
                try {
                    Logger2.debug("(AuthModule) interceptor-revoke")
                    singleSignOnListener?.let(ResultMapper::onRevoked)
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }
    }

    fun initialize(context: Context): AuthManager {
        // Throws IllegalArgumentException for any context that is not a BaseActivity;
        // registerLifecycle ignores such contexts instead.
        require(context is BaseActivity)
        lifecycle = context.lifecycle
        // Held weakly so this singleton does not keep the activity alive; once it is collected or
        // onDestroy runs, getContext returns null and that null is passed to the launch calls.
        contextRef = WeakReference(context)
        startCollectors()
        return this
    }


    fun setSingleSignOnListener(singleSignOnListener: ResultMapper) {
    }

    /**
     * The LiveData observers end with the owner, but the two coroutines below are not tied to it,
     * so each registerLifecycle call adds another pair of collectors.
     */
    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        getProfileManager().getRefreshSuccess().observe(lifecycleOwner) {
            bindingListener?.onResult()
        }

        getProfileManager().getAlreadyLoggedInEvent().observe(lifecycleOwner) {
            bindingListener?.onResult()
        }

        getProfileManager().getErrorMessage().observe(lifecycleOwner) {
            bindingListener?.onResult()
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getProfileManager().getEvents().collect {
                try {
                    singleSignOnListener?.onLoginSuccess()
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineLauncher.launch(ScopeFactory.create(h0_2.c())) {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getProfileManager().getSecondaryEvents().collect {
                try {
                    singleSignOnListener?.let(ResultMapper::onRevoked)
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }
    }

    fun getValidAccessToken(accessTokenListener: ClickableNode) {
        Logger2.debug("(AuthModule) ${getMessageWithClassName("getValidAccessToken()")}")
        // Stored before the login check, so it replaces the previous callback even when this call
        // fails at once.
        accessTokenCallback = accessTokenListener
        if (!isLoggedIn()) {
            accessTokenListener.onFailure("Please login before using function.")
        } else {
            getProfileManager().verifySelf(accessTokenListener)
        }
    }

    fun forceRefreshToken(key: String, refreshTokenListener: RefreshTokenListener) {
        Logger2.debug("(AuthModule) ${getMessageWithClassName("forceRefreshToken()")}")
        if (!isLoggedIn()) {
            refreshTokenListener.onFailure()
        } else if (!key.contentEquals(getKeyConfig().loadConfig().keySC)) {
            refreshTokenListener.onFailure()
        } else {
            getProfileManager().refreshAccessToken(failure = {
                                                                refreshTokenListener.onFailure()
                                                                }, success = {
                            refreshTokenListener.onSuccess(AccessTokenCallbackData("", null))
                        },showErrorMessage = true)
        }
    }

    fun openWebFlow(openFunction: AuthFunction, authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), openFunction, authActionListener)
    }

    fun checkBiometric(isResetPin: Boolean, listener: AuthListener2) {
        getBiometricManager().authenticateIfEnabled(getFragmentActivity(), isResetPin, listener)
    }

    fun bindDorbeTor(bindingDorbeTorListener: TextValidator) {
        // When logged out the listener is called at once; otherwise refreshSession starts and this
        // listener is not called here.
        if (!isLoggedIn()) {
            bindingDorbeTorListener.onResult()
        } else {
            getProfileManager().refreshSession()
        }
    }

    fun addProfileJsonListener(listener: BroadcastAnalyticsEventRepository) {
        getProfileManager().getProfileJson(listener)
    }

    fun addProfileListener(profileListener: BaseExchangeTokenUseCase) {
        if (!isLoggedIn()) {
            profileListener.onFailure()
        } else {
            getProfileManager().getProfile2(profileListener)
        }
    }

    fun openIdentification(identificationListener: IdentificationListener) {
        if (!isLoggedIn()) {
            identificationListener.onFailure("Please login before using function.")
        } else {
            MappingWebViewActivity.start(getContext(), identificationListener)
        }
    }

    @JvmOverloads
    fun openLoginWithCallback(
        authActionListener: AuthActionListener,
        eventListener: AuthEventListener? = null
    ) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.LOGIN, authActionListener, eventListener)
    }



    fun openLog(tree: LogTree) {
        ErrorReporter2.setReporter(tree)
    }

    fun openQrCodeLogin(qrCodeLoginListener: ErrorCodeRepository) {
        if (!isLoggedIn()) {
            qrCodeLoginListener.onFailure()
        } else {
            QrLoginActivity.start(getContext(), qrCodeLoginListener)
        }
    }

    fun openForgotPassword(authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.FORGOT_PASSWORD, authActionListener, null, resetFlag)
        // Restored after the launch so a false value does not carry over to later calls.
        resetFlag = true
    }

    fun openRegister(authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.REGISTER, authActionListener, null, resetFlag)
        resetFlag = true
    }

    fun clearAuthWebView() = AuthWebViewActivity.forceAutoFinish()


    /**
     * Contexts that are not a BaseActivity are ignored without an error.
     */
    fun registerLifecycle(context: Context) {
        if (context is BaseActivity) {
            contextRef = WeakReference(context)
            lifecycle = context.lifecycle
            context.lifecycle.addObserver(this)
            observeLiveData(context)
        }
    }

    /**
     * Only removes the observer; the stored context and lifecycle are kept until onDestroy.
     */
    fun unregisterLifecycle(context: Context) {
        (context as? LifecycleOwner)?.let { activity ->
            activity.lifecycle.removeObserver(this)
        }
    }

    /**
     * When logged out this returns without calling the listener.
     */
    fun refreshAccessToken(logoutListener: Task2? = null) {
        if (!isLoggedIn()) {
            return
        }
        getProfileManager().logoutWithCallback(logoutListener)
    }

    fun isBiometricEnabled() = getBiometricManager().hasLocalSilentToken()
    fun getBiometricInfo() = getBiometricManager().getBiometricInfo(getFragmentActivity())

    fun isLoggedIn() = getProfileManager().isLoggedIn()
    fun getProfileModel() = getProfileManager().getCachedProfile()
    fun getProfileStatus() = getProfileManager().getSessionState()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.info("(AuthModule) onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.info("(AuthModule) onPause")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger2.info("(AuthModule) onDestroy")
        // Clears the stored references so later launches receive a null context instead of the
        // destroyed activity.
        lifecycle?.removeObserver(this)
        lifecycle = null
        contextRef = null
    }


    /**
     * Login with jsonData
     */
    fun loginWithJson(jsonData: String, listener: ErrorCodeRepository?) {
        // Fails when no session exists yet; loginWithQr only runs for a user who is already logged
        // in.
        if (!isLoggedIn()) {
            listener?.onFailure()
        } else {
            getProfileManager().loginWithQr(jsonData, listener)
        }
    }




}
