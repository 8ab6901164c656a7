package com.weldalia.authentication.presentation

import android.app.Activity
import android.content.Context
import auth.manager.AuthTask
import ui.BaseActivity
import auth.manager.AuthManager as Engine

/**
 * The login SDK's older public entry, as its React Native bridge (TrueSDK) calls it: each member
 * hands on to the SDK's engine, auth.manager.AuthManager.
 */
object AuthManager {

    /**
     * The engine starts fully only from its own BaseActivity; any other activity is kept as the
     * context its screens are launched from.
     */
    fun initial(context: Context) {
        if (context is BaseActivity) {
            Engine.attachContext(context)
            Engine.initialize(context)
        } else if (context is Activity) {
            Engine.attachContext(context)
        }
    }

    fun setOnSingleSignOnListener(listener: SingleSignOnListener) {
        Engine.setSingleSignOnListener(listener)
    }

    fun setOnAuthAnalyticsListener(listener: AuthAnalyticsListener) = Engine.setAuthAnalyticsListener(listener)

    fun setDebugging(debugging: Boolean) = Engine.setDebugMode(debugging)

    fun setClientId(clientId: String) = Engine.setClientId(clientId)

    fun getClientId() = Engine.getCurrentValue()

    fun setLanguage(language: String) = Engine.setLanguage(language)

    fun setLocation(location: String) = Engine.setLocation(location)

    fun setAutoLogin(autoLogin: Boolean) = Engine.setResetFlag(autoLogin)

    fun setFlow(flow: String) = Engine.setFlow(flow)

    fun login(listener: AuthActionListener) = Engine.openLoginWithCallback(listener)

    fun register(listener: AuthActionListener) = Engine.openRegister(listener)

    fun recovery(listener: AuthActionListener) = Engine.openForgotPassword(listener)

    fun bindingDorbeTor(listener: BindingDorbeTorListener) = Engine.bindDorbeTor(listener)

    fun getProfileJson(listener: ProfileJsonListener) = Engine.addProfileJsonListener(listener)

    fun forceRefreshToken(key: String, listener: RefreshTokenListener) = Engine.forceRefreshToken(key, listener)

    fun getExpireIn() = Engine.getProfileStatus()

    fun openMappingWebView(listener: IdentificationListener) = Engine.openIdentification(listener)

    fun isLoggedIn(): Boolean = Engine.isLoggedIn()

    fun getAccessToken(): String? = Engine.getStoredAccessToken()

    fun getAccessToken(listener: AccessTokenListener) {
        Engine.getValidAccessToken(listener)
    }

    /**
     * The engine's getAccessTokenValue answers the refresh token.
     */
    fun getRefreshToken(): String? = Engine.getAccessTokenValue()

    fun logout(listener: LogoutListener) {
        Engine.refreshAccessToken(object : AuthTask {
            override fun run() = listener.onCompleted()
        })
    }
}
