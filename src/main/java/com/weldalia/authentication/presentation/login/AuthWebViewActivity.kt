/*
 * Shows a login web page and reports its outcome to a listener supplied by the caller. The
 * companion's launch stores the listeners in companion fields, then starts the activity with the
 * open function and an auto-login flag as extras. When the web view is ready, the activity
 * observes the view model, asks it for settings and a request to load, and adds a JavaScript
 * bridge through which the page can run scripts, switch buttons and log events. Protocol events
 * pass login responses or codes to the view model. Its LiveData results call the listener and
 * close the screen.
 */
package com.weldalia.authentication.presentation.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslError
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import auth.AuthViewModel
import auth.DependencyContainer
import auth.ErrorReporter2 as ErrorReporter
import auth.ViewModelFactoryProvider
import auth.ViewModelProviders
import auth.ViewModelStoreProvider
import auth.callbacks.AuthCallbacks
import auth.callbacks.AuthEventListener
import auth.manager.AuthAction
import com.weldalia.authentication.presentation.AuthActionListener
import com.weldalia.authentication.presentation.AuthRegisterActionListener
import com.weldalia.authentication.presentation.OpenFunction as AuthFunction
import auth.manager.SilentLoginCallback
import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ButtonCommandModel
import com.weldalia.authentication.domain.model.WebViewRequestModel
import com.weldalia.authentication.presentation.BaseAuthWebView
import com.weldalia.authentication.social.model.SocialAuthParams
import logging.Logger2 as Logger

class AuthWebViewActivity : BaseAuthWebView() {

    companion object AuthLauncher {
        /**
         * With a null context nothing is stored or started. The listeners are stored before
         * startActivity, so the new instance captures them when its launchAuthListener and
         * launchEventListener fields are initialized.
         */
        fun launch(
            context: Context?,
            openFunction: AuthFunction,
            authActionListener: AuthActionListener,
            authEventListener: AuthEventListener? = null,
            autoLogin: Boolean = true,
        ) {
            context?.let {
                authListener = authActionListener
                setEventListener(authEventListener)
                Intent(it, AuthWebViewActivity::class.java).apply {
                    putExtra("key_auth_function", openFunction)
                    putExtra("key_auto_login", autoLogin)
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                }.also { intent ->
                    it.startActivity(intent)
                }
            }
        }

        /**
         * Lives in the companion, so one value is shared by every instance in the process, and
         * each launch replaces it.
         */
        internal var authListener: AuthActionListener? = null
        private var eventListener: AuthEventListener? = null
        /**
         * Read and reset by onResume. Setting it to true makes the next instance that resumes
         * finish itself once.
         */
        internal var shouldFinishOnResume: Boolean = false

        private fun setEventListener(listener: AuthEventListener?) {
            eventListener = listener
        }

        internal fun setAutoFinish(value: Boolean) {
            shouldFinishOnResume = value
        }

        fun forceAutoFinish() = setAutoFinish(true)
        val socialCallbacks: AuthEventListener? get() = null

        /**
         * Parses the JSON into ButtonCommandModel: "0" hides a button and any other value,
         * including a missing one, shows it. For example, {"backButton":"0","closeButton":"1"}
         * hides loginButton and shows registerButton. backButton drives loginButton and
         * closeButton drives registerButton. An empty command skips parsing, and a null parse
         * result changes nothing.
         */
        fun applyButtonCommand(command: String, activity: AuthWebViewActivity) {
            if (command.isNotEmpty()) {
                val commandModel = Gson().fromJson(command, ButtonCommandModel::class.java)
                commandModel?.let {
                    activity.binding?.loginButton?.visibility = if (commandModel.backButton == "0") {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    activity.binding?.registerButton?.visibility = if (commandModel.closeButton == "0") {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }

        fun runCommandOnUi(activity: AuthWebViewActivity, command: String) {
            activity.runCommand(command)
        }

        fun runScriptOnUi(activity: AuthWebViewActivity, script: String) {
            activity.runScript(script)
        }

        /**
         * Unlike the script and command helpers, this one does not post to the UI thread. It logs
         * on whatever thread the bridge calls it from.
         */
        fun trackEventOnUi(activity: AuthWebViewActivity, screenName: String, eventName: String) {
            activity.sendEvent(screenName, eventName)
        }

        /**
         * The script's result is discarded because no callback is passed.
         */
        fun evaluateScriptOnWebView(activity: AuthWebViewActivity, script: String) {
            activity.binding?.webView?.evaluateJavascript(script, null)
        }

        fun proceedSslError(handler: SslErrorHandler?, dialog: DialogInterface, which: Int) {
            handler?.proceed()
        }

        /**
         * The dialog's only button calls this helper. It cancels the pending load and then closes
         * the screen.
         */
        fun cancelSslError(
            handler: SslErrorHandler?,
            activity: AuthWebViewActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            handler?.cancel()
            activity.finish()
        }
    }

    /**
     * The view model is scoped to this activity's store and built by createRegisterViewModel.
     */
    private val viewModel by ViewModelLazy(
        AuthViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider { ViewModelProviders.createRegisterViewModel() },
    )

    /**
     * Observers are registered before the settings load and the openWebView call, so the request
     * model they produce reaches the observer that loads the URL. If the extra is missing or is
     * not an AuthFunction, no request is issued.
     */
    override fun onWebViewReady(webView: WebView) {
        observeViewModel()
        viewModel.loadCustomSdkSettings()

        (intent.getSerializableExtra("key_auth_function")).let { openFunction ->
            when (openFunction) {
                is AuthFunction -> viewModel.openWebView(openFunction)
                else -> null
            }
        }
        // The page reaches SilentLoginWebInterface under the name "AnalyticsWebInterface". Script
        // and command callbacks are routed through helpers that post to the UI thread.
        webView.addJavascriptInterface(
            SilentLoginWebInterface(
                this@AuthWebViewActivity,
                object : SilentLoginCallback {
                    override fun runScript(script: String) {
                        runScriptOnUi(this@AuthWebViewActivity, script)
                    }

                    override fun sendEvent(screenName: String, eventName: String) {
                        trackEventOnUi(this@AuthWebViewActivity, screenName, eventName)
                    }

                    override fun runCommand(command: String) {
                        runCommandOnUi(this@AuthWebViewActivity, command)
                    }

                    override fun reportError(exception: Exception, map: Map<String, String>) {
                        ErrorReporter.reportWithAttributes(exception, map)
                    }

                    override fun getCurrentUrl(): String = this@AuthWebViewActivity.currentUrl

                    override fun trackScreen(screenName: String) {
                        this@AuthWebViewActivity.trackScreen(screenName)
                    }

                    override fun loginWithSocial(
                        socialAuthParams: SocialAuthParams,
                        metadataCallback: AuthCallbacks
                    ) {
                        socialCallbacks
                    }
                }
            ),
            "AnalyticsWebInterface",
        )
    }

    private val sdk by lazy { DependencyContainer.configsRepository }

    /**
     * These hold the companion's listeners as they were when this instance was created, so
     * onDestroy can tell whether a later launch has replaced them.
     */
    private val launchAuthListener = authListener
    private val launchEventListener = eventListener

    /**
     * EXCHANGE_AUTH passes the query string to handleLoginResponse. EXCHANGE_CODE passes it to
     * handleLoginCode along with the auto-login extra, which defaults to true when absent. Any
     * other action, including null, is ignored.
     */
    override fun onProtocolEvent(protocol: String, queryString: String, next: AuthAction?) {
        when (next) {
            AuthAction.EXCHANGE_AUTH -> viewModel.handleLoginResponse(queryString)
            AuthAction.EXCHANGE_CODE -> viewModel.handleLoginCode(
                queryString,
                intent.getBooleanExtra("key_auto_login", true),
            )

            else -> {
            }
        }
    }

    override fun trackEvent(url: String, screen: String, event: String) {
        viewModel.logLoadingEvent(url, screen, event)
    }

    override fun trackScreenEvent(event: String, isSuccess: Boolean) {
        viewModel.trackEvent(event, isSuccess)
    }

    /**
     * Code and message are joined into one attribute. For example, code 7 with message "x" is
     * reported as "7 : x".
     */
    override fun onLoadError(errorCode: Int, errorMessage: String) {
        ErrorReporter.report(
            Exception("Authentication WebView error."),
            "onWebViewError",
            "$errorCode : $errorMessage",
        )
    }

    // Tells the user about the certificate error and stops loading the page.
    override fun onSslErrorHandled(handler: SslErrorHandler?, error: SslError?) {
        val builder = AlertDialog.Builder(this)
        var message = "SSL Certificate error."
        // Only primaryError is checked. A null error, or a kind not listed here, keeps the generic
        // message.
        when (error?.primaryError) {
            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            SslError.SSL_DATE_INVALID -> message = "The certificate date is invalid."
        }

        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        builder.setNegativeButton("Cancel") { dialog, which ->
            cancelSslError(handler, this, dialog, which)
        }

        val dialog = builder.create()
        // Because the dialog cannot be cancelled, Back and outside taps do nothing, so Cancel is
        // the only way out and it always finishes the screen.
        dialog.setCancelable(false)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            // show throws BadTokenException when the activity's window is no longer valid. In that
            // case the handler is cancelled here so the load does not stay pending without a
            // dialog.
            handler?.cancel()
            ErrorReporter.reportWithAttributes(
                Exception(e.message),
                mapOf(
                    "Key" to "AuthWebViewActivity",
                    "Value" to "onWebViewSslError : ${e.message}",
                ),
            )
        }
    }

    /**
     * Only reports the cancellation. Closing the screen is left to whoever calls this.
     */
    override fun finishFlow() {
        authListener?.let {
            it.onLoginCancel()
        }
    }

    override fun trackScreen(screen: String) {
        viewModel.trackScreen(screen)
    }

    /**
     * Hides the spinner on every URL change, including a null URL.
     */
    override fun onUrlChanged(url: String?) {
        binding?.progressBar?.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Closes the screen once when an auto-finish was requested.
    override fun onResume() {
        try {
            if (shouldFinishOnResume && !isFinishing) {
                // The flag is cleared before finish, so the request closes only one screen.
                shouldFinishOnResume = false
                finish()
            }
        } catch (e: Exception) {
            ErrorReporter.reportWithAttributes(
                Exception(e.localizedMessage),
                mapOf(
                    "Key" to "AuthWebViewActivity",
                    "Value" to "onResume : ${e.localizedMessage}",
                ),
            )
        }
        // super.onResume runs after the check and outside the try, so it is called even when the
        // check throws.
        super.onResume()
    }

    /**
     * Listeners are cleared only on a real finish, not on a configuration change, and only when
     * they are the same objects this instance captured. For example, if launch A stores L1 and
     * launch B then stores L2, destroying A's screen leaves L2 in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            if (authListener === launchAuthListener) authListener = null
            if (eventListener === launchEventListener) eventListener = null
        }
    }

    internal fun sendEvent(screenName: String, eventName: String) {
        this.viewModel.logLoadingEvent(this.currentUrl, screenName, eventName)
    }

    internal fun runScript(script: String) {
        this.runOnUiThread { evaluateScriptOnWebView(this, script) }
    }

    /**
     * The network-error, profile, error and login-code observers each finish the screen. Of these,
     * only profile and error notify the listener directly, and network errors are shown only as a
     * toast.
     */
    private fun observeViewModel() {
        viewModel.networkError.observe(
            this,
            LiveDataObserverAdapter { errorMessage ->
                Toast.makeText(this@AuthWebViewActivity, errorMessage, Toast.LENGTH_LONG).show()
                finish()
            },
        )

        viewModel.webViewRequest.observe(
            this,
            object : Observer<WebViewRequestModel> {
                override fun onChanged(requestModel: WebViewRequestModel) {
                    Logger.i("(AuthModule) request : $requestModel")
                    // The header map from the request model is sent along with the URL.
                    binding?.webView?.loadUrl(requestModel.url, requestModel.header)
                }
            },
        )

        // authState is used directly as a View visibility value.
        viewModel.authState.observe(
            this,
            LiveDataObserverAdapter { authState ->
                binding?.registerButton?.visibility = authState
            },
        )

        viewModel.loadingState.observe(
            this,
            LiveDataObserverAdapter { loadingState ->
                binding?.progressBar?.visibility = loadingState
            },
        )

        viewModel.profileLoaded.observe(
            this,
            LiveDataObserverAdapter {
                // The listener is told about the success before the screen closes.
                authListener?.let(AuthActionListener::onLoginSuccess)
                finish()
            },
        )

        viewModel.errorMessage.observe(
            this,
            LiveDataObserverAdapter { errorMessage ->
                authListener?.let {
                    // A null message is passed on as an empty string.
                    it.onLoginError(errorMessage.orEmpty())
                }
                finish()
            },
        )
        // A received login code (register or recovery without auto login) goes to a listener
        // that takes one, and closes the screen.
        viewModel.loginCodeReceived.observe(
            this,
            LiveDataObserverAdapter { loginCode ->
                (authListener as? AuthRegisterActionListener)?.onRetrievedLoginCode(loginCode)
                finish()
            },
        )

        // Null settings show both buttons. applyButtonCommand also sets these buttons, so
        // whichever runs last decides their visibility.
        viewModel.customSdkSettings.observe(
            this,
            LiveDataObserverAdapter { settings ->
                binding?.loginButton?.visibility =
                    if (settings?.isHiddenBackLoginButton == true) View.INVISIBLE else View.VISIBLE
                binding?.registerButton?.visibility =
                    if (settings?.isHiddenCloseLoginButton == true) View.INVISIBLE else View.VISIBLE
            },
        )
    }

    /**
     * Posted to the UI thread, so commands from the JavaScript bridge change views only from that
     * thread.
     */
    private fun runCommand(command: String) {
        this.runOnUiThread { applyButtonCommand(command, this) }
    }
}
