package auth

import android.content.Context
import java.security.KeyStore

class GeneralSecurityWorkaround : PreferenceRecoveryHandler {

    /**
     * Held in memory only: each file name gets one recovery per instance, and later failures
     * return false.
     */
    private val failedFileNames = mutableMapOf<String, Boolean>()

    /**
     * Workaround for devices where keystore or preference operations throw a GeneralSecurityException.
     * When this happens, the preference file is wiped and its master key deleted.
     */
    override fun recover(
        context: Context,
        fileName: String,
        throwable: Throwable
    ): Boolean {
        if (failedFileNames[fileName] == true) return false
        // Matches on toString, meaning class name and message; causes are not inspected.
        if (!throwable.isGeneralSecurityException()) return false

        Exception(throwable).report(
            className = "GeneralSecurityPreferencesWorkaround", functionName = "GeneralSecurityException"
        )
        // Marked before deleting, so a failure during deletion still prevents a second attempt.
        failedFileNames[fileName] = true

        // Delete that master key!
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
            // This is a fixed alias, so any other file using this key loses it too.
            deleteEntry("_androidx_security_master_key_")
        }

        // Delete whatever data accompanied that key!
        context
            .getSharedPreferences(fileName, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()

        return true
    }

    private fun Throwable.isGeneralSecurityException() =
        this.toString().contains("GeneralSecurityException")
}
