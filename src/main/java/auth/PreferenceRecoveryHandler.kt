package auth

import android.content.Context

/**
 * One recovery step for a preferences file that failed to open; returns true when it acted.
 */
interface PreferenceRecoveryHandler {
    fun recover(context: Context, fileName: String, throwable: Throwable): Boolean
}
