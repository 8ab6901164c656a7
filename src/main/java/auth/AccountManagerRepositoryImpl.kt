/*
 * Stores string values as user data on the first Android account of a configured type, and creates
 * that account on the first write. Each public method reads the account type again and does
 * nothing, or returns "{}", when the type is blank. Failures from AccountManager are reported
 * through trackErrorWithAttributes and never thrown to the caller. getValue returns "{}" when
 * there is no account, no value, an empty value or an error, so callers cannot tell these cases
 * apart.
 */
package auth

import android.accounts.Account
import android.accounts.AccountManager
import settings.SettingKeys

class AccountManagerRepositoryImpl(
    private val context: ResourceProvider,
    private val accountManager: AccountManager
) : LocalStore {

    /**
     * This is a getter, not a stored value, so a changed resource takes effect on the next call.
     */
    private val accountType: String
        get() = context.getString(SettingKeys.ACCOUNT_TYPE)

    override fun clear() {
        val type = accountType
        if (type.isBlank()) return
        val account = getAccounts(type)
        if (account.isEmpty()) return
        try {
            // This removes the whole account, so every key stored on it is dropped. Only the first
            // account of the type is removed.
            accountManager.removeAccountExplicitly(account[0])
        } catch (exception: RuntimeException) {
            trackErrorWithAttributes(
                error = Exception(exception),
                attributes = mapOf(
                    "Key" to "AccountManagerRepositoryImpl",
                    "Value" to "deleteAllSilentToken failed"
                )
            )
        }
    }

    override fun getValue(key: String): String {
        val type = accountType
        if (type.isBlank()) return "{}"
        // This catches any Exception, while the other methods catch only RuntimeException.
        return try {
            val accounts = getAccounts(type)
            if (accounts.isEmpty()) return "{}"
            val token = accountManager.getUserData(accounts.first(), key) ?: ""
            // Null and empty both become "{}". For example, a stored "" reads back as "{}".
            token.ifEmpty { "{}" }
        } catch (exception: Exception) {
            trackErrorWithAttributes(
                error = Exception(exception),
                attributes = mapOf(
                    "Key" to "AccountManagerRepositoryImpl",
                    "Value" to "getSilentToken failed"
                )
            )
            "{}"
        }
    }

    override fun putValue(key: String, params: String) {
        val type = accountType
        if (type.isBlank()) return
        try {
            storeSilentToken(type, key, params)
        } catch (exception: RuntimeException) {
            trackErrorWithAttributes(
                error = Exception(exception),
                attributes = mapOf(
                    "Key" to "AccountManagerRepositoryImpl",
                    "Value" to "setSilentToken failed"
                )
            )
        }
    }

    override fun removeValue(key: String) {
        val type = accountType
        if (type.isBlank()) return
        val accounts = getAccounts(type)
        if (accounts.isEmpty()) return
        try {
            // Passing null as the value clears this key on the account.
            accountManager.setUserData(accounts.first(), key, null)
        } catch (exception: RuntimeException) {
            trackErrorWithAttributes(
                error = Exception(exception),
                attributes = mapOf(
                    "Key" to "AccountManagerRepositoryImpl",
                    "Value" to "deleteSilentToken failed"
                )
            )
        }
    }

    private fun storeSilentToken(accountType: String, key: String, value: String) {
        val accounts = getAccounts(accountType)
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts.first(), key, value)
        } else {
            // With no account yet, one is added with the name "SAMPLEAPP", an empty password and
            // no extras. If addAccountExplicitly returns false, the value is not written and
            // nothing is reported.
            val providerAuthority = "sampleapp".uppercase()
            val account = Account(providerAuthority, accountType)
            if (accountManager.addAccountExplicitly(account, "", null)) {
                val newAccounts = getAccounts(accountType)
                if (newAccounts.isNotEmpty()) {
                    accountManager.setUserData(newAccounts.first(), key, value)
                }
            }
        }
    }

    private fun getAccounts(accountType: String): Array<Account> = try {
        // A null result makes !! throw, which the catch turns into an empty array, so callers
        // treat a failed lookup as "no account".
        accountManager.getAccountsByType(accountType)!!
    } catch (exception: Exception) {
        trackErrorWithAttributes(
            error = Exception(exception),
            attributes = mapOf(
                "Key" to "AccountManagerRepositoryImpl",
                "Value" to "getAccounts failed"
            )
        )
        arrayOf<Account>()
    }

}
