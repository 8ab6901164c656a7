/*
 * Hosts a sign-in web flow in an activity. onCreate inflates the layout and configures a fresh
 * WebView, falling back to a dialog or toast if the WebView cannot be created. The AuthCallback
 * overrides receive page start and finish, redirect, error and SSL events, turn URLs into screen
 * names and start, success or cancel event names, and pass them to abstract tracking hooks.
 * Subclasses supply those hooks and act on protocol redirects. currentUrl is updated from page
 * start and finish events.
 */
package com.weldalia.authentication.presentation

import com.weldalia.authentication.common.AuthEnvironment
import appconfig.AppConfig
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import auth.ActivityBinding
import auth.ErrorReporter2 as ErrorReporter
import auth.SdkFlagHolder
import auth.manager.AuthAction
import auth.manager.AuthCallback
import auth.manager.AuthWebViewClient
import auth.manager.DialogClickListener
import auth.manager.ViewClickListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import ui.BaseActivity
import logging.Logger2
import sdk.SdkStrings
import java.util.Locale

abstract class BaseAuthWebView : BaseActivity(), AuthCallback {

  /**
   * Null until onCreate inflates the layout; if inflation fails it stays null, so every binding?.
   * call later does nothing.
   */
  @JvmField
  var binding: ActivityBinding? = null
  /**
   * Empty until the first page start or finish event; a null URL from those events is stored as
   * "".
   */
  @JvmField
  var currentUrl: String = ""

  /**
   * Static entry points that take the activity explicitly rather than using this.
   */
  companion object {
    @JvmStatic
    fun onBackButtonClick(activity: BaseAuthWebView, view: View) {
      activity.onBackRequested()
    }

    @JvmStatic
    fun onCloseButtonClick(activity: BaseAuthWebView, view: View) {
      activity.onCloseRequested()
    }

    @JvmStatic
    fun onExitDialogClick(activity: BaseAuthWebView, dialog: DialogInterface, which: Int) {
      dialog.dismiss()
      activity.finish()
    }

    /**
     * The activity is finished before the store page is launched, so back from the store does not
     * return to this screen.
     */
    @JvmStatic
    fun onStoreDialogClick(activity: BaseAuthWebView, dialog: DialogInterface, which: Int) {
      dialog.dismiss()
      activity.finish()
      activity.openPlayStore()
    }
  }

  abstract fun onWebViewReady(webView: WebView)
  abstract fun onProtocolEvent(protocol: String, queryString: String, action: AuthAction?)
  abstract fun onUrlChanged(url: String?)
  abstract fun onLoadError(errorCode: Int, message: String)
  abstract fun onSslErrorHandled(handler: SslErrorHandler?, error: SslError?)
  abstract fun trackScreen(screenName: String)
  abstract fun trackScreenEvent(event: String, isSuccess: Boolean)
  abstract fun trackEvent(strippedUrl: String, screenName: String, startEvent: String)
  abstract fun finishFlow()

  fun getBinding(): ActivityBinding? = binding
  fun getCurrentUrl(): String = currentUrl

  /**
   * If the layout or WebView setup throws, the flow ends in the catch block without a working
   * binding.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      val inflated = ActivityBinding.inflate(LayoutInflater.from(this))
      setContentView(inflated.root)
      binding = inflated
      setupWebView()
    } catch (e: Exception) {
      // Reports the cause when there is one, so a wrapped provider failure is named by its
      // underlying error.
      val error = e.cause?.toString() ?: e.toString()
      // The full stack trace text is kept so the exception names below can be found anywhere in
      // the causal chain.
      val stackTrace = Log.getStackTraceString(e)
      ErrorReporter.reportWithAttributes(Exception(error), mapOf(
        Pair("Key", "BaseAuthWebView"),
        Pair("Value", "setContentView : $error")
      ))
      // Missing or broken WebView provider: offer the store page instead of a plain toast
      if (stackTrace.contains("android.content.pm.PackageManager${"$"}NameNotFoundException")
        || stackTrace.contains("java.lang.RuntimeException: Cannot load WebView")
        || stackTrace.contains("android.webkit.WebViewFactory${"$"}MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")) {
        val dialog = AlertDialogBuilder(
          this@BaseAuthWebView
        )
        dialog.setTitle(getString(SdkStrings.webViewErrorTitle))
        dialog.setMessage(getString(SdkStrings.webViewErrorMessage))
        dialog.setPositiveButton(getString(SdkStrings.webViewErrorPositive), DialogClickListener(this, 0))
        dialog.setNegativeButton(getString(SdkStrings.webViewErrorNegative), DialogClickListener(this, 1))
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.create().show()
      } else {
        Toast.makeText(applicationContext, "Unable to create WebView.", Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * Which visible button decides the action: with loginButton visible, back steps through web
   * history; with only registerButton visible, it closes the flow; with neither, the default back
   * handling runs.
   */
  override fun onBackPressed() {
    when {
      binding?.loginButton?.visibility == View.VISIBLE -> onBackRequested()
      binding?.registerButton?.visibility == View.VISIBLE -> onCloseRequested()
      else -> super.onBackPressed()
    }
  }

  /**
   * Steps back inside the WebView's own history first and closes the flow only when there is
   * nothing left to go back to.
   */
  fun onBackRequested() {
    if (binding?.webView?.canGoBack() == true) {
      binding?.webView?.goBack()
    } else {
      onCloseRequested()
    }
  }

  /**
   * Tracks a cancel event named from the page being left. When that page matches no flow, the
   * event name is empty. Subclass cleanup in finishFlow runs before the activity is finished.
   */
  fun onCloseRequested() {
    binding?.webView?.url?.let {
      trackScreenEvent(getCancelEvent(it), false)
    }
    finishFlow()
    finish()
  }

  /**
   * Runs once from onCreate after binding is set; with a null binding nothing is wired and
   * onWebViewReady is never called.
   */
  fun setupWebView() {
    binding?.loginButton?.setOnClickListener(ViewClickListener(this, 0))
    binding?.registerButton?.setOnClickListener(ViewClickListener(this, 1))
    binding?.webView?.run {
      with(settings) {
        // No caching, plus the cache, history and SSL choices cleared below, means each flow
        // starts without state from an earlier one.
        cacheMode = WebSettings.LOAD_NO_CACHE
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        setDomStorageEnabled(true)
      }
      // Remote debugging of web contents follows the SDK flag.
      WebView.setWebContentsDebuggingEnabled(SdkFlagHolder.instance.isEnabled())
      webViewClient = AuthWebViewClient(this@BaseAuthWebView)
      clearCache(true)
      clearHistory()
      clearSslPreferences()
    }
    // Cookies are cleared before the subclass receives the view, so any page it loads starts
    // logged out.
    clearCookies()
    binding?.webView?.let { onWebViewReady(it) }
  }

  /**
   * The environment label is set only for the two matched host strings; other URLs leave the title
   * unchanged.
   */
  override fun onPageFinished(url: String?) {
    if (url?.contains("trueid-preprod") == true) {
      binding?.titleText?.text = AuthEnvironment.STAGING.toString()
    } else if (url?.contains("trueid-alpha") == true) {
      binding?.titleText?.text = AuthEnvironment.ALPHA.toString()
    }
    val strippedUrl = stripQuery(url)
    // Screen names are matched on a lowercased URL, while start events below use the URL as given.
    val screenName = getScreenName(url?.lowercase(Locale.getDefault()))
    val startEvent = getStartEvent(url)
    trackEvent(strippedUrl, screenName, startEvent)
    trackScreen(screenName = screenName)
    trackScreenEvent(startEvent, isSuccess = false)
    currentUrl = url ?: ""
  }

  override fun onRedirect(protocol: String, queryString: String) {
    Logger2.debug("(AuthModule) protocol : $protocol")
    Logger2.debug("(AuthModule) queryString : $queryString")
    // The first matching substring wins; registration and password recovery both lead to
    // EXCHANGE_CODE. Anything unmatched gives a null action, which is still passed to
    // onProtocolEvent.
    val authAction = when {
      protocol.contains("code_success") -> AuthAction.EXCHANGE_AUTH
      protocol.contains("register_success") -> AuthAction.EXCHANGE_CODE
      protocol.contains("forgotpassword_success") -> AuthAction.EXCHANGE_CODE
      protocol.contains("mapping_success") -> AuthAction.MAPPING_SUCCESS
      protocol.contains("mapping_already") -> AuthAction.MAPPING_ALREADY
      protocol.contains("mapping_fail") -> AuthAction.MAPPING_FAIL
      protocol.contains("mapping_cancel") -> AuthAction.MAPPING_CANCEL
      else -> null
    }
    // Only the four success protocols yield a name; the mapping already, fail and cancel results
    // give "" and are still tracked.
    val successEvent = getSuccessEvent(protocol)
    onProtocolEvent(protocol, queryString, authAction)
    trackEvent(protocol, "", successEvent)
    trackScreenEvent(successEvent, isSuccess = true)
  }

  override fun onPageStarted(url: String?) {
    onUrlChanged(url)
    currentUrl = url ?: ""
  }
  /**
   * Timeouts, connection failures and host lookup failures only show a toast; every other code
   * goes to the subclass.
   */
  override fun onError(errorCode: Int, errorMessage: String) {
    when (errorCode) {
      // Connectivity problems only show a toast
      WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP -> Toast.makeText(
        this@BaseAuthWebView, getString(SdkStrings.connectionErrorMessage), Toast.LENGTH_LONG
      ).show()
      else -> onLoadError(errorCode, errorMessage)
    }
  }
  override fun onSslError(handler: SslErrorHandler?, error: SslError?) = onSslErrorHandled(handler, error)

  /**
   * Failures are reported instead of thrown, so setupWebView continues and onWebViewReady is still
   * called.
   */
  fun clearCookies() {
    try {
      CookieManager.getInstance().removeAllCookies(null)
      CookieManager.getInstance().flush()
    } catch (e: Exception) {
      ErrorReporter.report(e, "BaseAuthWebView", "clearCookies")
    }
  }

  fun openPlayStore() {
    val playstoreLink = "https://play.google.com/store/apps/details?id=${AppConfig.SystemWebView.appName}"
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playstoreLink)))
  }

  /**
   * Checks run in order and the first match wins. For example, "…/signup?flow=d" fails every
   * earlier test and gives "SIGNUP_FLOW_D". A signup URL with neither flow value, or any unmatched
   * URL, gives the literal string "null".
   */
  fun getScreenName(url: String?): String = when {
    url?.contains("signin") == true -> "LOGIN"
    url?.contains("signup/otp") == true -> "SIGNUP_OTP"
    url?.contains("signup/success?") == true -> "SIGNUP_SUCCESS"
    url?.contains("signup/exist?") == true -> "SIGN_UP_ALREADY"
    url?.contains("signup?") == true && url.contains("flow=a") -> "SIGNUP_FLOW_A"
    url?.contains("signup?") == true && url.contains("flow=d") -> "SIGNUP_FLOW_D"
    url?.contains("recovery?") == true -> "FORGOT"
    url?.contains("recovery/otp?") == true -> "FORGOT_OTP"
    url?.contains("recovery/verify_code?") == true || url?.contains("recovery/email?") == true -> "FORGOT_EMAIL_CODE"
    url?.contains("recovery/password?") == true -> "FORGOT_RESET_PASS"
    url?.contains("recovery/success?") == true -> "FORGOT_SUCCESS"
    url?.contains("recovery/verify_identity?") == true -> "FORGOT_VERIFY"
    url?.contains("mapping?") == true -> "VERIFY"
    url?.contains("mapping/mapproduct?") == true -> "VERIFY_SERVICE"
    url?.contains("mapping/otp?") == true -> "VERIFY_OTP"
    url?.contains("mapping/success?") == true -> "VERIFY_SUCCESS"
    url?.contains("mapping/already?") == true || url?.contains("recovery/verify?") == true -> "VERIFY_ALREADY"
    url?.contains("profile/newpassword?") == true -> "CHANGE_NEW_PASSWORD"
    url?.contains("profile/passwordsuccess?") == true -> "CHANGE_NEW_PASSWORD_SUCCESS"
    else -> "null"
  }

  /**
   * Requires the query marker after the path, so "…/signin?x=1" gives "Login_Start" but
   * "…/signin/otp?x=1" gives "".
   */
  fun getStartEvent(url: String?): String = when {
    url?.contains("signin?") == true -> "Login_Start"
    url?.contains("signup?") == true -> "Signup_Start"
    url?.contains("recovery?") == true -> "Forgot_Start"
    url?.contains("mapping?") == true -> "Verify_Start"
    else -> ""
  }

  fun getSuccessEvent(url: String?): String = when {
    url?.contains("code_success") == true -> "Login_End"
    url?.contains("register_success") == true -> "Signup_End"
    url?.contains("forgotpassword_success") == true -> "Forgot_End"
    url?.contains("mapping_success") == true -> "Verify_End"
    else -> ""
  }

  /**
   * Matches bare path words without "?", so any URL inside a flow, such as "…/recovery/otp?",
   * gives that flow's cancel event.
   */
  fun getCancelEvent(url: String?): String = when {
    url?.contains("signin") == true -> "Login_Cancel"
    url?.contains("signup") == true -> "Signup_Cancel"
    url?.contains("recovery") == true -> "Forgot_Cancel"
    url?.contains("mapping") == true -> "Verify_Cancel"
    else -> ""
  }

  fun stripQuery(url: String?): String {
    return if(url?.startsWith("http://") == true || url?.contains("https://") == true){
      url.substringBefore("?")
    }else {
      "null"
    }
  }
}
