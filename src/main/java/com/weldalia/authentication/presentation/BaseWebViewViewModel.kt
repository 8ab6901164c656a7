/*
 * Declares the Firebase, event and screen analytics hooks that every concrete subclass of this
 * ScopedViewModel must implement.
 */
package com.weldalia.authentication.presentation

import com.weldalia.authentication.internal.core.base.ScopedViewModel

abstract class BaseWebViewViewModel : ScopedViewModel() {
    abstract fun sendAnalyticsFirebase(url: String, screen: String, event: String)
    abstract fun sendAnalyticsEvent(eventName: String, isSuccess: Boolean)
    abstract fun sendAnalyticsScreen(screenName: String)
}
