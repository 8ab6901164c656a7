/*
 * Removes the first AccountManager account whose type is taken from a string resource. It does
 * nothing when that type string is blank or no account of that type exists. On API 22 and later it
 * calls removeAccountExplicitly, and on older versions it calls the deprecated removeAccount. A
 * RuntimeException is reported through AuthLog and not rethrown.
 */
package com.weldalia.authentication.domain.usecase

import android.accounts.AccountManager
import android.os.Build

import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.logging.AuthLog
import com.weldalia.authentication.sdk.R

internal class DeleteSilentLoginAccountUseCaseImpl(
    private val context: ContextDataProvider,
    private val accountManager: AccountManager
) : DeleteSilentLoginAccountUseCase {

    override fun invoke() {
        val accountType = context.getString(R.string.trueid_silent_login_account_type)
        if (accountType.isBlank()) {
            return
        }
        // Only account[0] is removed, so any other accounts of the same type stay.
        val account = accountManager.getAccountsByType(accountType)
        if (account.isEmpty()) {
            return
        }
        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    accountManager.removeAccountExplicitly(account[0])
                }
                else -> {
                    // The returned future is discarded because callback and handler are null, so
                    // the result of the removal is never checked.
                    @Suppress("DEPRECATION")
                    accountManager.removeAccount(account[0], null, null)
                }
            }
        } catch (err: RuntimeException) {
            // Only RuntimeException subclasses, such as SecurityException, reach here. They are
            // wrapped, logged with a fixed key/value map, and invoke returns normally.
            AuthLog.recordHandledException(
                Exception(err),
                mapOf("Key" to "DeleteSilentLoginAccountUseCase", "Value" to "DeleteSilentLoginAccountUseCase invoke() failed")
            )
        }
    }
}
