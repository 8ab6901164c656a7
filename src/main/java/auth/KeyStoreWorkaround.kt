/*
 * Handles a keystore failure when opening a preferences file, at most once per file name for each
 * instance. When the error text mentions KeyStoreException, it reports the error, deletes a fixed
 * keystore entry, clears the named file and returns true; otherwise it returns false.
 */
package auth

import android.content.Context
import java.security.KeyStore

internal class KeyStoreWorkaround : PreferenceRecoveryHandler {

    private val recoveredFiles = mutableMapOf<String, Boolean>()

    override fun recover(context: Context, fileName: String, throwable: Throwable): Boolean {
        if (recoveredFiles[fileName] == true || !isKeyStoreException(throwable)) return false
        reportError(
            Exception(throwable),
            "KeyStoreSharedPreferencesWorkaround",
            "KeyStoreException"
        )
        recoveredFiles[fileName] = true

        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { this.load(null) }
        keyStore.deleteEntry("_androidx_security_master_key_")
        context.getSharedPreferences(fileName, 0).edit().clear().apply()
        return true
    }

    /**
     * Only the top-level throwable's class name and message are checked, not its causes.
     */
    private fun isKeyStoreException(e: Throwable) = e.toString().contains("KeyStoreException")
}
