/*
 * Callbacks a silent login flow uses to fetch its URL, run JavaScript, handle commands, track
 * analytics and report exceptions.
 */
package com.weldalia.authentication.presentation

interface SilentLoginEventListener {
    fun onGetUrl(): String

    fun onCallJavaScript(script: String)

    fun onHandleButton(command: String)

    fun onTrackEvent(screenName: String, eventName: String)

    fun onTrackScreen(screenName: String)

    fun onError(exception: Exception, errorMap: Map<String, Any>)
}
