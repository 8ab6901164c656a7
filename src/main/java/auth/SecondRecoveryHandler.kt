package auth

import android.content.Context

/**
 * Second-chance recovery: once per file, wipes the preferences file that still fails to open, so
 * the following creation attempt starts from an empty store.
 */
class SecondRecoveryHandler : PreferenceRecoveryHandler {

    private val wipedFileNames = mutableMapOf<String, Boolean>()

    override fun recover(context: Context, fileName: String, throwable: Throwable): Boolean {
        if (wipedFileNames[fileName] == true) return false
        wipedFileNames[fileName] = true
        return context.deleteSharedPreferences(fileName)
    }
}
