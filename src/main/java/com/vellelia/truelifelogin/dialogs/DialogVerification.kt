/*
 * Hosts a full-screen WebView dialog that runs the sign-in, sign-up, recovery, verify and
 * change-password web pages and turns the results reported by WebClientVerification into listener
 * and callback calls. The constructor settles the start URL, after a 2000 ms delay when it begins
 * with "null". renderWebView then splits that URL with Auth0.snipVerifierObject into a code
 * verifier, a state and the URL to load. Page events drive the spinner, the back and close
 * buttons, tracking events and the revoke flag, while onDataResult parses each JSON payload and
 * branches on its type string. Listeners set through setOnDialogVerification and
 * setOnChangePassword are called null-safely, so results that arrive before they are set reach no
 * one.
 */
package com.vellelia.truelifelogin.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.vellelia.truelifelogin.R
import com.vellelia.truelifelogin.constants.MappingCase
import com.vellelia.truelifelogin.constants.SDKEnvironment
import com.vellelia.truelifelogin.interfaces.LoginServiceListener
import com.vellelia.truelifelogin.interfaces.TrueIDInterface
import com.vellelia.truelifelogin.tasks.TaskExchangeAuthorization
import com.vellelia.truelifelogin.tasks.TaskGetTokenFromCode
import com.vellelia.truelifelogin.utils.AAATracking
import com.vellelia.truelifelogin.utils.APIs
import com.vellelia.truelifelogin.utils.Auth0
import com.vellelia.truelifelogin.utils.FileSecurity
import com.vellelia.truelifelogin.utils.Logcat
import com.vellelia.truelifelogin.utils.PreferencesTrueID
import com.vellelia.truelifelogin.utils.TrackingService
import com.vellelia.truelifelogin.utils.UtilsSDK
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * openUrl and funName are used only during construction: funName picks which configured base URL
 * replaces a leading "null" in openUrl.
 */
class DialogVerification(val activity: Activity
                         , private val ga: TrackingService?
                         , val pf: PreferencesTrueID
                         , openUrl: String
                         , funName: String)
    : Dialog(activity
    , android.R.style.Theme_DeviceDefault_NoActionBar)
        , WebClientVerification.OnVerificationClientListener {

    /**
     * Back is taken over only while the WebView has history. If the in-dialog back button is
     * visible, the WebView goes back one page. Otherwise the whole dialog closes: it is dismissed
     * with onRevoke once isRevoke is set, or else cancelled, which runs the cancel listener set in
     * renderWebView. With no history, the default dialog handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode === KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).canGoBack()) {
            val btnBack: Button = findViewById(R.id.btnBack)
            if (btnBack.visibility == View.VISIBLE)
                findViewById<WebView>(R.id.webView).goBack()
            else
                if (isRevoke) {
                    callback?.onRevoke()
                    this.dismiss()
                } else
                    this.cancel()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        private val TAG = DialogVerification::class.java.simpleName
    }

    /**
     * URL of the previously finished page, which checkBackStackPage compares with the new one;
     * renderWebView seeds it with the start URL.
     */
    private var onPage = ""
    private var serviceListener: LoginServiceListener? = null
    private var passwordListener: TrueIDInterface.ChangePasswordListener? = null
    private var callback: OnDialogVerification? = null
    private var openUrl: String? = null
    /**
     * Set by renderWebView from the start URL and sent with the returned code to
     * TaskExchangeAuthorization.
     */
    private var codeVerifier: String? = null
    /**
     * Compared with the state returned in a code_success payload; a mismatch reports a login error
     * instead of exchanging the code.
     */
    private var state: String? = null
    /**
     * Set once a finished page URL contains "logout" or "passwordsuccess" and never reset, so
     * later back presses that close the dialog call onRevoke rather than cancel.
     */
    private var isRevoke = false

    init {
        this.openUrl = openUrl

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.webview_verification)

        // An URL starting with "null" gets its base replaced by the page configured for funName
        if (this.openUrl?.startsWith("null")!!) {
            // Runs 2000 ms later on the looper of the constructing thread. replaceBefore swaps
            // everything before the first '?' for the configured URL, so "null?a=1" with base
            // "BASE" becomes "BASE?a=1". With no '?', a null configured URL or an unknown funName,
            // the string keeps its "null" prefix and renderWebView gives up.
            Handler().postDelayed({
                when (funName) {
                    "verify" -> {
                        APIs.web_verify_thaiid_url?.let {
                            this.openUrl = this.openUrl?.replaceBefore('?', it)
                        }
                    }
                    "signup" -> {
                        APIs.web_signup_url?.let {
                            this.openUrl = this.openUrl?.replaceBefore('?', it)
                        }
                    }
                    "signin" -> {
                        APIs.web_signin_url?.let {
                            this.openUrl = this.openUrl?.replaceBefore('?', it)
                        }
                    }
                    "newpassword" -> {
                        APIs.web_update_password?.let {
                            this.openUrl = this.openUrl?.replaceBefore('?', it)
                        }
                    }
                    "recovery" -> {
                        APIs.web_recovery_url?.let {
                            this.openUrl = this.openUrl?.replaceBefore('?', it)
                        }
                    }
                }
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                renderWebView()
            }, 2000)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else
            renderWebView()
    }

    fun setOnDialogVerification(serviceListener: LoginServiceListener, callback: OnDialogVerification) {
        this.serviceListener = serviceListener
        this.callback = callback
    }

    fun setOnChangePassword(passwordListener: TrueIDInterface.ChangePasswordListener?) {
        this.passwordListener = passwordListener
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderWebView() {
        // A URL still starting with "null" means no base URL was put in place, so the dialog shows
        // a toast and closes without loading anything.
        if (openUrl!!.startsWith("null")) {
            Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }

        findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // A cancel only tracks, notifies onCanceled and dismisses when the WebView already holds a
        // URL, which tagCancelPage uses to name the flow.
        this.setOnCancelListener {
            if (findViewById<WebView>(R.id.webView).url != null) {
                val currentUrl = findViewById<WebView>(R.id.webView).url
                tagCancelPage(currentUrl)
                serviceListener?.onCanceled()
                this@DialogVerification.dismiss()
            }
        }

        val env = pf.environment
        // The environment label is shown only for alpha and staging.
        if (env == SDKEnvironment.ALPHA.value || env == SDKEnvironment.STAGING.value) {
            findViewById<TextView>(R.id.textEnvironment).text = env.toUpperCase()
        } else {
            findViewById<TextView>(R.id.textEnvironment).visibility = View.INVISIBLE
        }

        // getString throws JSONException if code_verifier, state or auth_url is missing, and the
        // exception leaves renderWebView.
        val dataObj = Auth0.snipVerifierObject(this.openUrl!!)

        codeVerifier = dataObj.getString("code_verifier")
        state = dataObj.getString("state")
        val urlAuth0 = dataObj.getString("auth_url")

        // The match ignores case. Change-password pages are loaded with a bearer header built from
        // the stored client access token, and every other page is loaded without headers.
        if (urlAuth0.contains("newpassword", true)) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Authorization"] = "Bearer ${pf.access_token_client}"

            findViewById<WebView>(R.id.webView).loadUrl(urlAuth0, extraHeaders)
            Logcat.i(TAG, "raw start url with header : $urlAuth0")
        } else {
            findViewById<WebView>(R.id.webView).loadUrl(urlAuth0)
            Logcat.i(TAG, "raw start url no header : $urlAuth0")
        }

        findViewById<WebView>(R.id.webView).webViewClient = WebClientVerification(activity, this)

        findViewById<Button>(R.id.btnClose).setOnClickListener { this@DialogVerification.cancel() }
        // The on-screen back button replays a synthetic back key through onKeyDown, so it follows
        // the same rules as the hardware key.
        findViewById<Button>(R.id.btnBack).setOnClickListener { onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }

        onPage = urlAuth0
    }

    /**
     * data is parsed only when it starts with "{"; anything else becomes an empty object, so
     * branches that need keys take their missing-key paths. An "error" key is converted and
     * logged, and then the dialog closes without calling any listener. After that, the first
     * branch whose substring matches type wins.
     */
    override fun onDataResult(data: String, type: String) {
        Logcat.w(TAG, "data length : ${data.length}")
        Logcat.w(TAG, "type : $type")

        try {
            val dataJson = if (data.isNotEmpty() && data.startsWith("{")) JSONObject(data) else JSONObject()
            if (dataJson.has("error")) {
                val objErrorServer = dataJson.getJSONObject("error")
                val jsonObj = UtilsSDK.getErrorObject(activity, objErrorServer)
                Logcat.e(TAG, "JSON Error : $jsonObj")
                this.dismiss()
                return
            }

            tagEndPage(type)

            // The code is exchanged only when both keys are present and state equals the value
            // saved by renderWebView. Either failure reports error code 1400180 and closes the
            // dialog.
            if (type.contains("code_success")) {
                if (dataJson.has("state") && dataJson.has("code")) {
                    val stateCode = dataJson.getString("state")
                    val code = dataJson.getString("code")

                    if (stateCode == state) {
                        exchangeAuthorization(codeVerifier !!, code)
                    } else {
                        val errorObj = UtilsSDK.getErrorObjectFromCode(context, "1400180")
                        serviceListener?.onLoginError(errorObj.toString())
                        this.dismiss()
                    }
                } else {
                    Logcat.e(TAG, "KeyJSON : onFailed Not have Key")

                    val errorObj = UtilsSDK.getErrorObjectFromCode(context, "1400180")
                    serviceListener?.onLoginError(errorObj.toString())
                    this.dismiss()
                }

            } else if (type.contains("login_success")) {
                gettingInfo(dataJson)
            } else if (type.contains("forgotpassword_success") || type.contains("register_success")) {
                // With no login_code nothing is reported and the dialog stays open. A missing
                // client_id throws and is handled by the JSONException catch. With auto-login,
                // tokens are fetched from the code, and otherwise the code is handed straight to
                // the listener.
                if (dataJson.has("login_code")) {
                    val loginCode = dataJson.getString("login_code")
                    val clientId = dataJson.getString("client_id")
                    val isForgot = type.contains("forgotpassword_success")

                    if (pf.isAutoLogin) {
                        val dorbetorValue: String = checkObjDorbetor(dataJson)
                        getResponseFromCode(loginCode, dorbetorValue, isForgot)
                    } else
                        closeWeb(isForgot, loginCode, clientId)
                }
            } else if (type.contains("updatepassword_success")) {

                // Tokens are stored before checking for access_token, so the error callback can
                // follow a store of partial data.
                UtilsSDK.setPreferenceToken(dataJson, activity, true)
                if (dataJson.has("access_token")) {
                    val access_token = dataJson.getString("access_token")
                    passwordListener?.onChangePasswordSuccess(access_token)
                } else
                    passwordListener?.onChangePasswordError("error")

                dismiss()
            } else if (type.contains("mapping_failed")) {
                serviceListener?.onMappingFailed(MappingCase.FAILED.value)
                dismiss()
            } else if (type.contains("mapping_already")) {
                serviceListener?.onMappingAlready(MappingCase.ALREADY.value)
                dismiss()
            } else if (type.contains("mapping_success")) {
                // A successful mapping goes to callback.onRefreshToken, not to serviceListener.
                callback?.onRefreshToken()
                dismiss()
            } else if (type.contains("policy")) {

                // The policy and term-of-use pages open through the callback and leave this dialog
                // open.
                callback?.openDialog(APIs.policy_th_url)

            } else if (type.contains("termofuse")) {

                callback?.openDialog(APIs.term_th_url)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
            Logcat.e(TAG, e.toString())
            this.dismiss()
        }

    }

    /**
     * Shared ending for login_success, a successful code exchange and an auto-login token fetch:
     * it stores tokens, passes the dorbetor value to onGetInfo and closes the dialog.
     */
    private fun gettingInfo(jsonObject: JSONObject) {
        UtilsSDK.setPreferenceToken(jsonObject, this.activity)

        val dorbetorValue: String = checkObjDorbetor(jsonObject)

        callback?.onGetInfo(dorbetorValue)

        dismiss()
    }

    /**
     * Returns "register" only when the key holds exactly that value. "register" gives "register",
     * while "login" or a missing key gives "".
     */
    private fun checkObjDorbetor(jsonObj: JSONObject): String {
        if (jsonObj.has("dorbetor") && jsonObj.getString("dorbetor") == "register")
            return jsonObj.getString("dorbetor")
        else
            return ""
    }

    /**
     * A forgotten-password result deletes the stored profile file before reporting. Both paths
     * then close the dialog.
     */
    private fun closeWeb(isForgot: Boolean, loginCode: String, clientId: String) {

        if (isForgot) {
            clearProfileData()
            serviceListener?.onForgotSuccess(loginCode, clientId)
        } else
            serviceListener?.onRegisterSuccess(loginCode, clientId)

        this.dismiss()
    }

    /**
     * Runs asynchronously. On error, isForgot picks which listener method gets the message, and
     * then the dialog closes.
     */
    private fun getResponseFromCode(loginCode: String, dorbetorValue: String, isForgot: Boolean) {
        val tasks = TaskGetTokenFromCode(context, loginCode)
        tasks.setOnGetToken(object : TaskGetTokenFromCode.OnGetToken {
            override fun onSuccess(jsonObj: JSONObject) {
                // Copies the earlier dorbetor value into the token response so gettingInfo reads
                // it back through checkObjDorbetor.
                jsonObj.put("dorbetor", dorbetorValue)

                gettingInfo(jsonObj)
            }

            override fun onError(msg: String) {
                if (isForgot)
                    serviceListener?.onForgotError(msg)
                else
                    serviceListener?.onRegisterError(msg)

                this@DialogVerification.dismiss()
            }
        })
        tasks.execute()
    }

    /**
     * Codes -6 and -8 hand off to the native screen through onOpenNative and close the dialog. Any
     * other code shows a blocking alert.
     */
    override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        when (errorCode) {
            -6, -8 -> {
                gotoNative(description)
            }
            else -> {
                notResponse(description)
            }
        }
    }

    override fun onPageStarted(url: String) {
        showProgress()
    }

    /**
     * checkBackStackPage must see the old onPage before it overwrites it, so the back button
     * reflects the move from the previous page to this one.
     */
    override fun onPageFinished(url: String) {
        ga?.apply {
            AAATracking(ga, serviceListener).screen(activity, TrackingScreensURL(url))
        }
        hideProgress()

        tagStartPage(url)
        checkBackStackPage(url)
        isShowingClose(url)

        if (url.contains("logout") || url.contains("passwordsuccess")) {
            isRevoke = true
        }
    }

    private fun gotoNative(msg: String) {

        Logcat.e(TAG, "error message : $msg")

        callback?.onOpenNative()
        this@DialogVerification.dismiss()
    }

    private fun notResponse(msg: String?) {

        Logcat.e(TAG, "not response error : $msg")

        // The alert cannot be dismissed by tapping outside it. OK cancels this dialog, which goes
        // through the cancel listener.
        AlertDialog.Builder(activity)
                .setMessage("Service is not response.\nPlease try again")
                .setPositiveButton("OK") { _, _ -> this.cancel() }
                .setCancelable(false).create().show()
    }

    private fun showProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Close is hidden on any page whose URL contains "success?" and shown everywhere else.
     */
    private fun isShowingClose(currentUrl: String) {
        if (currentUrl.contains("success?"))
            findViewById<Button>(R.id.btnClose).visibility = View.INVISIBLE
        else
            findViewById<Button>(R.id.btnClose).visibility = View.VISIBLE
    }

    /**
     * Back shows only for the listed moves. For example, onPage "…/signin?…" followed by
     * "…/recovery?…" shows it, while two "signin" pages in a row hide it.
     */
    private fun checkBackStackPage(currentUrl: String) {
        if (onPage.contains("signin") && currentUrl.contains("recovery")
                || onPage.contains("recovery") && currentUrl.contains("recovery/otp")
                || onPage.contains("recovery/otp") && currentUrl.contains("recovery")
                || onPage.contains("signup") && currentUrl.contains("signup/otp"))
            findViewById<Button>(R.id.btnBack).visibility = View.VISIBLE
        else
            findViewById<Button>(R.id.btnBack).visibility = View.INVISIBLE

        onPage = currentUrl
    }

    private fun clearProfileData() {

        // Skips deleting the profile file while the activity is finishing.
        if (activity.isFinishing) return

        FileSecurity.delete(activity, "profile")
    }

    /**
     * Implemented by the host to receive results that this dialog does not pass to
     * LoginServiceListener.
     */
    interface OnDialogVerification {
        fun onGetInfo(dorbetor: String)
        fun onRefreshToken()
        fun openDialog(url: String)
        fun onOpenNative()
        fun onRevoke()
    }

    /**
     * Start events need the segment to be followed by '?', while tagCancelPage matches the segment
     * anywhere in the URL. In both, the first match wins, so a URL containing both "signin" and
     * "recovery" is tracked as login.
     */
    private fun tagStartPage(url: String) {
        if (url.contains("signin?")) {
            AAATracking(ga, serviceListener).event("Login_Start", false)
        } else if (url.contains("signup?")) {
            AAATracking(ga, serviceListener).event("Signup_Start", false)
        } else if (url.contains("recovery?")) {
            AAATracking(ga, serviceListener).event("Forgot_Start", false)
        } else if (url.contains("mapping?")) {
            AAATracking(ga, serviceListener).event("Verify_Start", false)
        } else if (url.contains("newpassword?")) {
            AAATracking(ga, serviceListener).event("Change_New_Password_Start", false)
        }
    }

    private fun tagCancelPage(url: String) {
        if (url.contains("signin")) {
            AAATracking(ga, serviceListener).event("Login_Cancel", false)
        } else if (url.contains("signup")) {
            AAATracking(ga, serviceListener).event("Signup_Cancel", false)
        } else if (url.contains("recovery")) {
            AAATracking(ga, serviceListener).event("Forgot_Cancel", false)
        } else if (url.contains("mapping")) {
            AAATracking(ga, serviceListener).event("Verify_Cancel", false)
        } else if (url.contains("newpassword")) {
            AAATracking(ga, serviceListener).event("Change_New_Password_Cancel", false)
        }
    }

    /**
     * Receives the result type from onDataResult, not a page URL, and tracks the end event that
     * matches it.
     */
    private fun tagEndPage(url: String) {
        if (url.contains("login_success")) {
            AAATracking(ga, serviceListener).event("Login_End", true)
        } else if (url.contains("register_success")) {
            AAATracking(ga, serviceListener).event("Signup_End", true)
        } else if (url.contains("forgotpassword_success")) {
            AAATracking(ga, serviceListener).event("Forgot_End", true)
        } else if (url.contains("mapping_success")) {
            AAATracking(ga, serviceListener).event("Verify_End", true)
        } else if (url.contains("updatepassword_success")) {
            AAATracking(ga, serviceListener).event("Change_New_Password_End", true)
        }
    }

    /**
     * On failure the dialog is dismissed before onLoginError reports the error. On success,
     * gettingInfo stores the tokens and closes the dialog.
     */
    private fun exchangeAuthorization(codeVerifier: String, code: String) {
        val task = TaskExchangeAuthorization(context
                , codeVerifier
                , code
        )
        task.setExchangeListener(object : TaskExchangeAuthorization.ExchangeListener {
            override fun onSucceed(jsonObject: JSONObject) {
                gettingInfo(jsonObject)
            }

            override fun onFailed(error: String) {
                this@DialogVerification.dismiss()

                Logcat.e(TAG, "TaskExchangeAuthorization : onFailed $error")
                serviceListener?.onLoginError(error)
            }
        })

        task.execute()
    }
}
