/*
 * Android account authenticator that answers add-account requests with an intent for
 * SilentLoginActivity. The intent carries the request details and the caller's response object, so
 * that activity can complete the request. The other operations return null, an empty bundle, a
 * fixed label or a fixed false result, so addAccount is the only one here that leads to a sign-in
 * screen.
 */
package auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.weldalia.authentication.presentation.login.SilentLoginActivity

class SilentLoginAccountAuthenticator constructor(private val context: Context) :
    AbstractAccountAuthenticator(context) {
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
        return null
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle? {

        val intent = Intent(context, SilentLoginActivity::class.java).apply {
            putExtra("ACCOUNT_TYPE", accountType)
            putExtra("AUTH_TYPE", authTokenType)
            putExtra("IS_ADDING_ACCOUNT", true)
            putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        }
        val bundle = Bundle()
        // Returning KEY_INTENT instead of an account result makes AccountManager start this
        // activity for the user.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        // An empty bundle carries neither a token nor KEY_INTENT, so callers receive no auth token
        // from this authenticator.
        return Bundle()
    }

    override fun getAuthTokenLabel(authTokenType: String?): String ? {
        // Only the two known token types get a label; any other value, null included, maps to an
        // empty string.
        return when(authTokenType) {
            "Full access" -> "Full access to Nimbus account"
            "Read only" -> "Read only access to Nimbus account"
            else -> ""
        }
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle? {
        val result = Bundle()
        // Reports false for every feature list, including an empty or null one.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }
}
