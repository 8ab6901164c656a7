/*
 * Turns the login web flow's three outcomes into TrueIDActivity results. Success finishes with the
 * string "success". An error or a cancel finishes with its own TrueIdPlugin error code and a
 * message.
 */
package th.dradatia.tds_trueid_plugin

import com.weldalia.authentication.presentation.AuthActionListener

/** Ends TrueIDActivity with the outcome of the login web flow. */
class LoginListener(private val activity: TrueIDActivity) : AuthActionListener {
    override fun onLoginSuccess() {
        TrueIDActivity.finishWithResult(activity, "success")
    }

    override fun onLoginError(message: String) {
        TrueIDActivity.finishWithError(activity, TrueIdPlugin.loginError, message)
    }

    override fun onLoginCancel() {
        TrueIDActivity.finishWithError(activity, TrueIdPlugin.loginCancelError, "login cancelled")
    }
}
