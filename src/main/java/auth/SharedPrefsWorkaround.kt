/*
 * Recovers from a preferences file that fails to load with an invalid-protocol-buffer error. It
 * reports the error, clears that SharedPreferences file and returns true. Each file name is
 * handled at most once per instance, so a repeat failure for the same file returns false, as does
 * any other error.
 */
package auth

import android.content.Context

class SharedPrefsWorkaround : PreferenceRecoveryHandler {

    private val handledFileNames = mutableMapOf<String, Boolean>()

    override fun recover(context: Context, fileName: String, throwable: Throwable): Boolean {
        if (handledFileNames[fileName] == true) return false
        return if (throwable.isInvalidProtocolBufferException()) {
            Exception(throwable).report(
                CRASH_CLASS_NAME,
                CRASH_KEY
            )
            handledFileNames[fileName] = true
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply()
            true
        } else {
            false
        }
    }

    private fun Throwable.isInvalidProtocolBufferException(): Boolean {
        // The match is on toString, meaning the class name plus the message, so a wrapper
        // exception counts only if its own message holds the marker.
        return this.toString().contains(INVALID_PROTOCOL_BUFFER_EXCEPTION)
    }

    companion object {
        const val CRASH_CLASS_NAME = "IncompatibleSharedPreferencesWorkaround"
        const val CRASH_KEY = "InvalidProtocolBufferException"

        const val INVALID_PROTOCOL_BUFFER_EXCEPTION = "InvalidProtocolBufferException"
    }
}
