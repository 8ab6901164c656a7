/*
 * Answers an AccountManager authenticator request and then finishes straight away. onCreate takes
 * the response from the intent and signals that the request is continuing. When the account name
 * resource is not blank and IS_ADDING_ACCOUNT is set, it adds the account with an empty password
 * and token and keeps the intent extras as the result. finish sends that bundle, or a cancel error
 * when none was set, then clears the response so the request is answered only once.
 */
package com.weldalia.authentication.presentation.login

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import auth.res.R
import ui.BaseActivity
import java.util.Locale

class SilentLoginActivity : BaseActivity() {

    var accountResponse: AccountAuthenticatorResponse? = null
    private var resultBundle: Bundle? = null

    internal fun setResultBundle(resultBundle: Bundle?) {
        this.resultBundle = resultBundle
    }

    override fun finish() {
        accountResponse?.let { response ->
            resultBundle?.let { response.onResult(it) } ?: response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
            accountResponse = null
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountResponse = this.intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        accountResponse?.onRequestContinued()

        val accountName = getString(R.string.account_name)

        if (accountName.isNotBlank()) {
            val accountManager = AccountManager.get(this)
            // Locale.ENGLISH keeps the uppercased type the same whatever the device locale.
            val account = Account("trueid".uppercase(/* locale= */ Locale.ENGLISH), accountName)
            val isAddingAccount = this.intent.getBooleanExtra("IS_ADDING_ACCOUNT", false)
            if (isAddingAccount) {
                accountManager.addAccountExplicitly(account, "", null)
                accountManager.setAuthToken(account, "Full access", "")
                setResultBundle(this.intent.extras)
            }
        }

        finish()
    }
}
