/*
 * Exposes a set of methods to JavaScript running in a WebView, and each one first checks through
 * isAllowedCaller that the listener's current URL matches an entry in the configured whitelist.
 * Calls that pass either start a flow from a ServiceLocator2 source, forward to the listener, or
 * run a biometric check. Flows do their upstream work on the IO dispatcher and are collected in a
 * main-dispatcher scope. Results go back to the page as "javascript:" strings passed to
 * listener.runScript, and the lazily resolved repository, scope and config are shared by every
 * call.
 */
package com.weldalia.authentication.presentation.login

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import auth.biometric.BiometricCallback as BiometricPromptCallback
import auth.biometric.BiometricHelper
import auth.ConfigProvider
import auth.DependencyContainer
import auth.DispatcherProvider
import auth.ErrorReporter2
import auth.ServiceLocator
import auth.ServiceLocator2
import auth.manager.SilentLoginCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldalia.authentication.domain.model.SilentLoginTrackEventModel
import com.weldalia.authentication.social.model.SocialAuthParams
import com.weldalia.authentication.social.model.SocialLoginParams
import auth.callbacks.AuthCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import scripting.ScriptHandler
import sdk.SdkStrings as StringRes

class SilentLoginWebInterface(
    private val activity: Activity,
    private val listener: SilentLoginCallback
) {

    /**
     * Resolved on first use, and it supplies both the main dispatcher for the scope and the IO
     * dispatcher used in flowOn.
     */
    private val repository: DispatcherProvider by lazy {
        ServiceLocator.getPreferenceStore()
    }

    /**
     * Flows launched here are collected on the main dispatcher, so the runScript calls in onEach
     * run there while upstream work stays on IO.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(repository.getMainDispatcher())
    }

    private val whitelistConfig: ConfigProvider by lazy {
        DependencyContainer.configsRepository
    }

    // Always null; assigned values are ignored
    var scriptHandler: ScriptHandler?
        get() = null
        set(value) {}

    // Only pages whose URL matches the whitelist may use this interface
    private fun isAllowedCaller(): Boolean {
        // An empty URL rejects the call silently, and only a non-empty URL that fails the
        // whitelist is reported through reportError.
        val url = listener.getCurrentUrl()
        return if (url.isNotEmpty()) {
            if (isWhitelisted(url).not()) {
                val e = Exception("Unexpected Call")
                val map = mapOf(
                    Pair("Key", "AuthWebViewActivity"),
                    Pair("Value", "JavascriptInterface has been called by an unknown URL: $url")
                )
                listener.reportError(e, map)
                return false
            }
            true
        } else {
            false
        }
    }

    private fun isWhitelisted(currentUrl: String): Boolean {
        // A URL with no host, or an empty whitelist, always yields false; the first entry that
        // matches returns true.
        val uri = Uri.parse(currentUrl)
        val host = uri.host?.lowercase() ?: return false
        whitelistConfig.getConfig().whitelistUrl.forEach {
            if (matchesWhitelistEntry(uri, host, it)) {
                return true
            }
        }
        return false
    }

    private fun matchesWhitelistEntry(uri: Uri, host: String, entry: String): Boolean {
        // An entry without "://" borrows the caller's scheme, so a plain "example.com/auth" entry
        // is parsed as if it had the same scheme as the page.
        val entryUri = Uri.parse(if (entry.contains("://")) entry else "${uri.scheme}://$entry")
        // Leading dots are trimmed, so ".example.com" behaves like "example.com", and an entry
        // that parses to no host or an empty host never matches.
        val entryHost = entryUri.host?.lowercase()?.trimStart('.') ?: return false
        if (entryHost.isEmpty()) return false
        // Matches the exact host, or a subdomain on a dot boundary: "id.example.com" passes for
        // entry "example.com", but "myexample.com" does not.
        if (host != entryHost && !host.endsWith(".$entryHost")) return false
        if (!entryUri.scheme.equals(uri.scheme, ignoreCase = true)) return false
        // A plain string-prefix test, so an entry with no path matches any path, and entry path
        // "/auth" matches the page path "/auth/x".
        return uri.path.orEmpty().startsWith(entryUri.path.orEmpty())
    }

    @JavascriptInterface
    fun getLocal(key: String) {
        if (isAllowedCaller()) {
            // Each call starts a new collection, and every emitted value is placed unquoted inside
            // the getLocal(...) call.
            ServiceLocator2.createDeviceFlowSource().observeDevice(key)
                .flowOn(repository.getIoDispatcher())
                .onEach {
                    listener.runScript("javascript:getLocal($it)")
                }
                .launchIn(scope)
        }
    }

    @JavascriptInterface
    fun socialAuth(data: String) {
        if (isAllowedCaller()) {
            val mSocialAuthData: SocialAuthParams =
                Gson().fromJson(data, object : TypeToken<SocialAuthParams>() {}.type)
            listener.loginWithSocial(
                socialAuthParams = mSocialAuthData,
                metadataCallback = object : AuthCallbacks {
                    override fun onSuccess(socialTokenType: String, accessToken: String) {
                        val result = SocialLoginParams.Success(
                            provider = socialTokenType,
                            token = accessToken
                        )
                        // Success and failure both call the same page function socialLogin, so the
                        // page must tell them apart by the fields of the serialized object.
                        listener.runScript("javascript:socialLogin(${Gson().toJson(result)})")
                    }

                    override fun onError(errors: String, socialType: String) {
                        val result = SocialLoginParams.Error(
                            provider = socialType,
                            errorCode = errors
                        )
                        listener.runScript("javascript:socialLogin(${Gson().toJson(result)})")
                    }
                }
            )
        }
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        if (isAllowedCaller()) {
            trackEvent(jsonParams)
        }
    }

    private fun trackEvent(data: String) {
        val event = Gson().fromJson(data, SilentLoginTrackEventModel::class.java)
        // A "page_view" event becomes a screen view named by pageName, and any other event name is
        // sent together with its page name.
        when (event.event) {
            "page_view" -> {
                listener.trackScreen(event.pageName)
            }

            else -> {
                listener.sendEvent(event.pageName, event.event)
            }
        }
    }

    @JavascriptInterface
    fun setLocal(key: String, params: String) {
        if (isAllowedCaller()) {
            // Launched only for its side effect, so nothing is sent back to the page when the
            // store completes.
            ServiceLocator2.createMessageFlowSource().setSilentToken(key, params)
                .flowOn(repository.getIoDispatcher())
                .launchIn(scope)
        }
    }

    @JavascriptInterface
    fun delLocal(key: String) {
        if (isAllowedCaller()) {
            ServiceLocator2.createConsentFlowSource()
                .observeConsent(key)
                .flowOn(repository.getIoDispatcher())
                .launchIn(scope)
        }
    }

    @JavascriptInterface
    @Suppress("LongMethod")
    fun bioAuth() {
        if (isAllowedCaller()) {
            // Requires the host activity to be a FragmentActivity, otherwise the cast throws
            // ClassCastException.
            BiometricHelper(activity as FragmentActivity)
                .authenticate(object : BiometricPromptCallback {
                    override fun onError(errorCode: Int, errString: CharSequence) {
                        // Unused
                    }

                    override fun onSuccess() {
                        // Each prompt outcome maps to its own page callback, so the page learns
                        // whether the result was success, failure or cancel.
                        listener.runScript("javascript:onBioAuthSuccess()")
                    }

                    override fun onFailed() {
                        listener.runScript("javascript:onBioAuthFail()")
                    }

                    override fun onCancel() {
                        listener.runScript("javascript:onBioAuthCancel()")
                    }
                })
        }
    }

    @JavascriptInterface
    @Suppress("LongMethod")
    fun checkBioInfo() {
        if (isAllowedCaller()) {
            val biometricStatus = BiometricHelper(activity as FragmentActivity).checkAvailability()
            val jsonObject = JsonObject()
            // The status is sent as its enum ordinal, so the page depends on declaration order,
            // with the first constant sent as 0.
            jsonObject.addProperty("biometricsStatus", biometricStatus.ordinal)
            jsonObject.addProperty(
                "biometricsTitle",
                activity.getString(StringRes.biometricsTitle)
            )
            // JsonObject.toString yields a JSON object literal that becomes the argument to
            // readBioInfo.
            listener.runScript("javascript:readBioInfo($jsonObject)")
        }
    }

    @JavascriptInterface
    fun handleButton(command: String) {
        if (isAllowedCaller()) {
            // The command string is passed to the listener unchanged.
            listener.runCommand(command)
        }
    }

    @JavascriptInterface
    @Throws(PackageManager.NameNotFoundException::class)
    fun handleJavaScript(params: String) {
        if (isAllowedCaller().not()) {
            return
        }
        loadJavaScriptHandler()
    }

    // Instantiates the handler class named in the app's meta-data; the instance is not returned
    @Throws(PackageManager.NameNotFoundException::class)
    private fun loadJavaScriptHandler(): ScriptHandler? {
        // Reads this app's own manifest meta-data, and NameNotFoundException propagates to the
        // JavaScript caller through @Throws.
        val ai: ApplicationInfo =
            activity.packageManager.getApplicationInfo(
                activity.packageName,
                PackageManager.GET_META_DATA
            )
        var jsHandler = ""
        ai.metaData?.let {
            // A missing bundle or key leaves the name empty, and then no reflection is attempted.
            jsHandler = it.getString("com.weldalia.trueidsdk.JavaScriptHandler", "") ?: ""
        }
        if (jsHandler.isNotEmpty()) {
            try {
                val kClz = Class.forName(jsHandler).kotlin
                // A Kotlin object declaration already has its singleton, while any other class is
                // created through its no-argument constructor. Any exception in loading or
                // creating the class is reported under "getJavaScriptHandler" and swallowed.
                if (kClz.objectInstance == null) {
                    kClz.java.newInstance()
                }
                return null
            } catch (e: Exception) {
                ErrorReporter2.report(e, "SilentLoginWebInterface", "getJavaScriptHandler")
                return null
            }
        }
        return null
    }
}
