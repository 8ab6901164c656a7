/*
 * Declares what the login page's JavaScript bridge asks of its screen: running scripts or
 * commands, analytics, error reports, the current URL, and starting a social login whose result
 * goes to an AuthCallbacks.
 */
package auth.manager

import auth.callbacks.AuthCallbacks
import com.weldalia.authentication.social.model.SocialAuthParams

/**
 * What the login page's JavaScript bridge (SilentLoginWebInterface) asks of its screen.
 */
interface SilentLoginCallback {
    fun runScript(script: String)
    fun sendEvent(screenName: String, eventName: String)
    fun runCommand(command: String)
    fun reportError(exception: Exception, map: Map<String, String>)
    fun getCurrentUrl(): String
    fun trackScreen(screenName: String)
    fun loginWithSocial(socialAuthParams: SocialAuthParams, metadataCallback: AuthCallbacks)
}
