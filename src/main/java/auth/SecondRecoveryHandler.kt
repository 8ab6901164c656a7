package auth

import android.content.Context

/**
 * Second-chance recovery: once per file, wipes a preferences file that can no longer be decrypted
 * (AEADBadTagException), so the following creation attempt starts from an empty store. Any other
 * failure is left to the other handlers.
 */
class SecondRecoveryHandler : PreferenceRecoveryHandler {

    private val wipedFileNames = mutableMapOf<String, Boolean>()

    override fun recover(context: Context, fileName: String, throwable: Throwable): Boolean {
        if (wipedFileNames[fileName] == true || !throwable.toString().contains("AEADBadTagException")) return false
        wipedFileNames[fileName] = true
        return context.deleteSharedPreferences(fileName)
    }
}
