package com.vellelia.truelifelogin.interfaces

import com.vellelia.truelifelogin.models.Events
import com.vellelia.truelifelogin.models.Screens

/**
 * What LoginService tells the activity that implements this: the outcome of each web flow, of
 * logout and token refresh, and the SDK's screen and event analytics.
 */
@Deprecated("This class is deprecated, Class will be remove in future release")
interface LoginServiceListener {
    fun onLoginSuccess(payload: String?, expireIn: Int)
    fun onLoginError(message: String?)
    fun onCanceled()
    fun onRegisterSuccess(loginCode: String, clientId: String)
    fun onRegisterError(message: String?)
    fun onForgotSuccess(loginCode: String, clientId: String)
    fun onForgotError(message: String?)
    fun onMappingAlready(message: String)
    fun onMappingSuccess(message: String)
    fun onMappingFailed(message: String?)
    fun onLogoutRespond(isSuccess: Boolean, message: String?)
    fun onRefreshAccessToken(isSuccess: Boolean)
    fun onRevokeAlready()
    fun onReceivedScreen(screens: Screens)
    fun onReceivedEvent(events: Events)
    fun onFindTrueIDApp(isInstalled: Boolean)
    fun onGetInfoSuccess(json: String, expireIn: Int)
    fun onGetInfoFailed(message: String?)
}
