/*
 * Acts as one process-wide front for an authentication SDK. Configuration setters go to a lazily
 * built settings provider, and most user-facing calls first check the profile manager's logged-in
 * state before starting the SDK's web, mapping or QR screens from a weakly held host activity.
 * initialize or registerLifecycle must first receive a BaseActivity so a context exists; until
 * then, launches get a null context. initialize starts long-lived flow collectors once per
 * process. registerLifecycle adds this object as an observer of that activity and ties LiveData
 * observers and a cancellable job to it, and onDestroy releases them when that activity ends.
 */
package auth.manager

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.weldalia.authentication.presentation.identification.MappingWebViewActivity
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import com.weldalia.authentication.presentation.qr.QrLoginActivity
import com.weldalia.authentication.presentation.AccessTokenListener
import com.weldalia.authentication.presentation.SingleSignOnListener
import auth.ApplicationHolder
import auth.CancellationHandler
import auth.ErrorReporter2
import auth.FlowCancellationHandler
import auth.SdkFlagHolder
import auth.ViewModelProviders
import auth.callbacks.AuthEventListener
import com.weldalia.authentication.common.AuthEnvironment
import com.weldalia.authentication.presentation.AuthActionListener
import com.weldalia.authentication.presentation.AuthAnalyticsListener
import com.weldalia.authentication.presentation.BindingDorbeTorListener
import com.weldalia.authentication.presentation.IdentificationListener
import com.weldalia.authentication.presentation.OpenFunction as AuthFunction
import com.weldalia.authentication.presentation.ProfileJsonListener
import com.weldalia.authentication.presentation.ProfileListener
import com.weldalia.authentication.presentation.QrCodeLoginListener
import com.weldalia.authentication.presentation.RefreshTokenListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import logging.Logger2
import com.weldalia.authentication.logging.AuthLogTree as LogTree
import ui.BaseActivity

/**
 * As an object, every field below is shared by all callers in the process, so listeners and the
 * context set from one screen stay until they are replaced or cleared in onDestroy.
 */
object AuthManager : DefaultLifecycleObserver {

    // region Expose SDK
    private var bindingListener : BindingDorbeTorListener? = null

    /**
     * Read at the moment each event arrives in the collectors, so while it is null those
     * completion and revoke events are dropped.
     */
    private var singleSignOnListener: SingleSignOnListener? = null
    /**
     * Overwritten on each getValidAccessToken call, so only the latest listener is kept here.
     */
    private var accessTokenCallback: AccessTokenListener? = null
    /**
     * Compared by identity in onDestroy to tell whether the destroyed owner is the one currently
     * tracked.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Held weakly so this singleton does not keep a finished activity alive; get() can return null
     * once the activity is collected.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Guards startCollectors so it runs once per process; nothing here resets it, so the first
     * initialize decides when collection starts.
     */
    private var collectorsStarted = false
    /**
     * Parent job of the two coroutines in observeLiveData; cancelling it stops both together.
     */
    private var liveDataJob: Job? = null

    private var authAnalyticsListener: AuthAnalyticsListener? = null

    fun setAuthAnalyticsListener(authAnalyticsListener: AuthAnalyticsListener) {
    }

    /******** Config ********/
    fun setCountry(country: String) = getConfig().setCountry(country)
    /**
     * These one-line accessors forward straight to the provider from configLazy, so the first of
     * them to run creates it, and the values stay for the life of the process.
     */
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
     * Unlike the other setters, this one goes to the shared SdkFlagHolder rather than the settings
     * provider.
     */
    fun setDebugMode(debugMode: Boolean) = SdkFlagHolder.instance.setEnabled(debugMode)
    /**
     * toMutableList builds a new list, so later changes to the caller's list do not reach the
     * stored scopes.
     */
    fun setScopeList(scopeList: List<String>) = getConfig().setScopes(scopeList.toMutableList())
    /**
     * The value is consumed by the next openForgotPassword or openRegister, which both set it back
     * to true afterwards.
     */
    fun setResetFlag(resetPassword: Boolean) { resetFlag = resetPassword }
    fun setAccessToken(accessToken: String?) = getConfig().setRefreshToken(accessToken)
    fun getCurrentValue() = getConfig().getClientId()
    fun getConfigValue() = getConfig().getClientSecret()
    fun isResetFlag() = resetFlag
    fun getNullableConfigText() = getConfig().getRefreshToken()

    // endregion

    private fun getMessageWithClassName(message : String) : String {
        // Takes the class name at index 3 of a fresh stack trace and keeps the part after the last
        // dot; for example, a.b.LoginScreen gives "LoginScreen.class call getValidAccessToken()".
        return try {
            val className = Exception().stackTrace[3].className
            "${className.substringAfterLast(".")}.class call $message"
        }
        catch (e : Exception){
            // Reached if the trace has fewer than four frames; the failure is reported with these
            // attributes and the plain message is returned so logging still works.
            val hashMap = mapOf("Key" to "getMessageWithClassName", "Value" to "${e.localizedMessage} in AuthManager.kt")
            ErrorReporter2.reportWithAttributes(Exception(e.localizedMessage),hashMap)
            message
        }
    }

    // Lazy Delegation Properties
    private val profileManagerLazy = lazy { AuthViewModelProvider() }
    /**
     * Each provider is built on first use through its accessor below; the default lazy mode is
     * synchronized, so concurrent first calls still create a single instance.
     */
    private val configLazy = lazy { AuthSettingsViewModelProvider() }
    private val biometricManagerLazy = lazy { BiometricAuthManagerProvider() }
    /**
     * Unlike the others, this one comes from the ViewModelProviders factory rather than a direct
     * constructor.
     */
    private val sessionManagerLazy = lazy { ViewModelProviders.createSessionKeyManager() }
    private val keyConfigLazy = lazy { ConfigProviderSupplier() }

    // Flow Delegation Properties
    private val screenFlowsLazy = lazy { ScreenNavigatorProvider() }
    /**
     * These flow sources are first touched by startCollectors, so they are normally created during
     * the first initialize.
     */
    private val eventRepositoryLazy = lazy { EventChannelProvider() }
    private val webViewFlowsLazy = lazy { AnalyticFirebaseStoreProvider() }
    private val refreshTokenFlowsLazy = lazy { RefreshTokenTrackerProvider() }
    private val interceptorFlowsLazy = lazy { SessionRepositoryProvider() }

    // Accessors
    fun getProfileManager() = profileManagerLazy.value
    /**
     * Kept private, so outside code changes settings only through the forwarding functions above.
     */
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
     * Yields null both when the weak reference is empty and when the stored activity is not a
     * FragmentActivity, which attachContext allows.
     */
    private fun getFragmentActivity() : FragmentActivity? = getContext().let { if(it is FragmentActivity) it else null }
    private fun getContext(): Context? = contextRef?.get()

    /**
     * Defaults to true, so openForgotPassword and openRegister pass true unless
     * setResetFlag(false) ran just before.
     */
    private var resetFlag : Boolean = true

    /**
     * Returns null while logged out without asking the profile manager for a token; otherwise
     * returns its accessToken as is.
     */
    fun getStoredAccessToken(): String? {
        return if (!isLoggedIn()) {
            null
        } else {
            getProfileManager().accessToken
        }
    }

    /**
     * Same logged-in gate as above, but the value returned is the profile manager's refreshToken.
     */
    fun getAccessTokenValue(): String? {
        return if (!isLoggedIn()) {
            null
        } else {
            getProfileManager().refreshToken
        }
    }

    /**
     * Only regenerates the session manager's private key; no listener is called from here.
     */
    fun logout() {
        getSessionManager().regeneratePrivateKey()
    }

    /**
     * Launches six collectors on the first call only; later calls return at once, so each event is
     * handled once.
     */
    private fun startCollectors() {
        // Checked before launching anything, and the flag is set before the first launch, so a
        // repeated call adds no duplicate collectors.
        if (collectorsStarted) return
        collectorsStarted = true
        // Each collector runs in its own new scope whose job is never stored, so nothing in this
        // object can cancel it; it keeps collecting on the main thread after the activity that
        // triggered it is gone.
        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getScreenFlows().observeScreens().collect {
                // The try wraps only the work for each item, so the handler sees a
                // CancellationException thrown while that item is processed; cancellation of the
                // collect call itself still ends the coroutine.
                try {
                    // Each item is serialized with a new Gson instance just for the debug log
                    // line.
                    Logger2.debug("(AuthModule) analytics-screen : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getEventRepository().observeEvents().collect {
                try {
                    Logger2.debug("(AuthModule) analytics-event : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getWebViewFlows().observeEvents().collect {
                try {
                    Logger2.debug("(AuthModule) state-webView : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getRefreshTokenFlows().observeRefreshTokens().collect {
                try {
                    Logger2.debug("(AuthModule) state-refreshToken : ${Gson().toJson(it)}")
                    val listener = authAnalyticsListener
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            // Each value from observeSessionState is treated as a completed sign-on and forwarded
            // to onCompleted.
            getInterceptorFlows().observeSessionState().collect {
                try {
                    Logger2.debug("(AuthModule) interceptor-success")
                    singleSignOnListener?.onCompleted()
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            // Each value from observeSession is forwarded as a revoke to the current listener, if
            // any.
            getInterceptorFlows().observeSession().collect {
                try {
                    Logger2.debug("(AuthModule) interceptor-revoke")
                    singleSignOnListener?.let(SingleSignOnListener::onRevoke)
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }
    }

    /**
     * require throws IllegalArgumentException for anything but a BaseActivity. Unlike
     * registerLifecycle, this does not add an observer, so onDestroy will not clear this context
     * unless it is also registered.
     */
    fun initialize(context: Context): AuthManager {
        require(context is BaseActivity)
        lifecycle = context.lifecycle
        contextRef = WeakReference(context)
        // Called after the context is stored; on later calls only the context and lifecycle are
        // replaced, since the collectors already run.
        startCollectors()
        return this
    }


    fun setSingleSignOnListener(singleSignOnListener: SingleSignOnListener) {
    }

    /**
     * The LiveData observers end with the owner; the two coroutines below are cancelled by the
     * next registerLifecycle call or when the stored owner is destroyed.
     */
    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        // Cancels the previous pair of coroutines first, so switching activities leaves only one
        // pair feeding the sign-on listener.
        liveDataJob?.cancel()
        // A plain Job combined with Dispatchers.Main below, so both coroutines share one parent
        // that can be cancelled.
        val job = Job()
        liveDataJob = job
        // These three observers deliver the outcome of the refreshSession call started by
        // bindDorbeTor to whichever binding listener is stored at that time.
        getProfileManager().refreshSuccess.observe(lifecycleOwner) {
            bindingListener?.onBindingSuccess()
        }

        getProfileManager().alreadyLoggedInEvent.observe(lifecycleOwner) {
            bindingListener?.onBindingAlready()
        }

        getProfileManager().errorMessage.observe(lifecycleOwner) {
            // A null error value reaches the listener as an empty string.
            bindingListener?.onBindingError(it?.toString().orEmpty())
        }

        CoroutineScope(Dispatchers.Main + job).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getProfileManager().events.collect {
                try {
                    singleSignOnListener?.onCompleted()
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }

        CoroutineScope(Dispatchers.Main + job).launch {
            val cancellationHandler: CancellationHandler = FlowCancellationHandler()
            getProfileManager().secondaryEvents.collect {
                try {
                    singleSignOnListener?.let(SingleSignOnListener::onRevoke)
                } catch(ex : CancellationException) { cancellationHandler.onCancelled(ex) }
            }
        }
    }

    /**
     * Logs the calling class, keeps the listener, and then either fails at once when logged out or
     * lets verifySelf deliver the token or error to the same listener.
     */
    fun getValidAccessToken(accessTokenListener: AccessTokenListener) {
        Logger2.debug("(AuthModule) ${getMessageWithClassName("getValidAccessToken()")}")
        accessTokenCallback = accessTokenListener
        if (!isLoggedIn()) {
            accessTokenListener.onError("Please login before using function.")
        } else {
            getProfileManager().verifySelf(accessTokenListener)
        }
    }

    /**
     * Same as getValidAccessToken; the entry the Flutter plugin calls.
     */
    fun getValidAccessToken2(accessTokenListener: AccessTokenListener) = getValidAccessToken(accessTokenListener)

    /**
     * Sets the SDK's application and keeps the host activity, held weakly, as the context the
     * SDK's screens are launched from. Unlike initialize, any activity is accepted and no
     * collectors are started.
     */
    fun attachContext(activity: Activity): AuthManager {
        ApplicationHolder.application = activity.application
        contextRef = WeakReference(activity)
        return this
    }

    /**
     * Checks run in order: login state, then the key against keySC from the key config, and only
     * then a refresh with doFetch set to true; a null error message is passed on as an empty
     * string.
     */
    fun forceRefreshToken(key: String, refreshTokenListener: RefreshTokenListener) {
        Logger2.debug("(AuthModule) ${getMessageWithClassName("forceRefreshToken()")}")
        if (!isLoggedIn()) {
            refreshTokenListener.onError("Please login before using function.")
        } else if (!key.contentEquals(getKeyConfig().getConfig().keySC)) {
            refreshTokenListener.onError("Invalid key.")
        } else {
            getProfileManager().refreshAccessToken(onError = {
                                                                refreshTokenListener.onError(it.orEmpty())
                                                                }, onSuccess = {
                            refreshTokenListener.onSuccess()
                        }, doFetch = true)
        }
    }

    /**
     * No login check here; the current context is passed even when it is null.
     */
    fun openWebFlow(openFunction: AuthFunction, authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), openFunction, authActionListener)
    }

    /**
     * The activity passed on may be null; see getFragmentActivity.
     */
    fun checkBiometric(isResetPin: Boolean, listener: AuthListener) {
        getBiometricManager().authenticateIfEnabled(getFragmentActivity(), isResetPin, listener)
    }

    fun bindDorbeTor(bindingDorbeTorListener: BindingDorbeTorListener) {
        // When logged out the listener is called at once; otherwise it is stored and refreshSession
        // starts, and the result reaches it through the LiveData observers.
        if (!isLoggedIn()) {
            bindingDorbeTorListener.onBindingError("Please login before using function.")
        } else {
            bindingListener = bindingDorbeTorListener
            getProfileManager().refreshSession()
        }
    }

    /**
     * Unlike addProfileListener, this one makes no login check before asking the profile manager.
     */
    fun addProfileJsonListener(listener: ProfileJsonListener) {
        getProfileManager().getProfileJson(listener)
    }

    fun addProfileListener(profileListener: ProfileListener) {
        if (!isLoggedIn()) {
            profileListener.onError("Please login before using function.")
        } else {
            getProfileManager().getProfile2(profileListener)
        }
    }

    /**
     * When logged out, the failure goes to onMappingFailed and no screen is started.
     */
    fun openIdentification(identificationListener: IdentificationListener) {
        if (!isLoggedIn()) {
            identificationListener.onMappingFailed("Please login before using function.")
        } else {
            MappingWebViewActivity.launch(getContext(), identificationListener)
        }
    }

    /**
     * JvmOverloads also produces a Java overload that takes only the action listener, with
     * eventListener left null.
     */
    @JvmOverloads
    fun openLoginWithCallback(
        authActionListener: AuthActionListener,
        eventListener: AuthEventListener? = null
    ) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.LOGIN, authActionListener, eventListener)
    }



    /**
     * Replaces the tree that ErrorReporter2 reports through, including the reports from
     * getMessageWithClassName.
     */
    fun openLog(tree: LogTree) {
        ErrorReporter2.setReporter(tree)
    }

    /**
     * When logged out, onError is called and the QR screen is not started.
     */
    fun openQrCodeLogin(qrCodeLoginListener: QrCodeLoginListener) {
        if (!isLoggedIn()) {
            qrCodeLoginListener.onError("Please login before using function.")
        } else {
            QrLoginActivity.start(getContext(), qrCodeLoginListener)
        }
    }

    /**
     * For example, calling setResetFlag(false) and then this passes false once; resetFlag is true
     * again for the next launch.
     */
    fun openForgotPassword(authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.FORGOT_PASSWORD, authActionListener, null, resetFlag)
        resetFlag = true
    }

    /**
     * Same one-shot use of resetFlag as openForgotPassword.
     */
    fun openRegister(authActionListener: AuthActionListener) {
        AuthWebViewActivity.launch(getContext(), AuthFunction.REGISTER, authActionListener, null, resetFlag)
        resetFlag = true
    }

    fun clearAuthWebView() = AuthWebViewActivity.forceAutoFinish()


    /**
     * Any context that is not a BaseActivity is ignored without error. Otherwise this activity
     * becomes the tracked one, its lifecycle gets this observer, and observeLiveData rebinds the
     * listeners to it.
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
     * Only detaches the observer; the stored context, lifecycle and live-data job stay until
     * replaced or cleared by onDestroy.
     */
    fun unregisterLifecycle(context: Context) {
        (context as? LifecycleOwner)?.let { activity ->
            activity.lifecycle.removeObserver(this)
        }
    }

    /**
     * When logged out it returns without calling logoutListener, so a caller waiting on it gets no
     * callback.
     */
    fun refreshAccessToken(logoutListener: AuthTask? = null) {
        if (!isLoggedIn()) {
            return
        }
        getProfileManager().logoutWithCallback(logoutListener)
    }

    /**
     * Reports whether the biometric manager holds a local silent token.
     */
    fun isBiometricEnabled() = getBiometricManager().hasLocalSilentToken()
    fun getBiometricInfo() = getBiometricManager().getBiometricInfo(getFragmentActivity())

    /**
     * The logged-in check that gates most functions above.
     */
    fun isLoggedIn() = getProfileManager().isLoggedIn()
    fun getProfileModel() = getProfileManager().cachedProfile
    fun getProfileStatus() = getProfileManager().sessionState

    /**
     * Only logs; no state changes on resume or pause.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.info("(AuthModule) onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger2.info("(AuthModule) onPause")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger2.info("(AuthModule) onDestroy")
        // When the destroyed owner is the stored one, clears the stored references so later
        // launches receive a null context instead of the destroyed activity.
        owner.lifecycle.removeObserver(this)
        // Identity check, so the destruction of an older activity leaves the references of a newer
        // registered one in place.
        if (owner.lifecycle === lifecycle) {
            liveDataJob?.cancel()
            liveDataJob = null
            lifecycle = null
            contextRef = null
        }
    }


    /**
     * Login with jsonData
     */
    fun loginWithJson(jsonData: String, listener: QrCodeLoginListener?) {
        // Passes the JSON on to loginWithQr only when already logged in; otherwise the optional
        // listener, if any, receives onError.
        if (!isLoggedIn()) {
            listener?.onError("Please login before using function.")
        } else {
            getProfileManager().loginWithQr(jsonData, listener)
        }
    }




}
