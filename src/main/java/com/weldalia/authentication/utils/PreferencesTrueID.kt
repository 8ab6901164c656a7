/*
 * Reads token strings from the app's private SharedPreferences file, named after the package, and
 * can wipe that file.
 */
package com.weldalia.authentication.utils

import android.content.Context
import android.content.SharedPreferences

class PreferencesTrueID(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    /**
     * One editor is created per instance and reused; clearData commits synchronously, blocking
     * until the file is written.
     */
    private val editor: SharedPreferences.Editor = sp.edit()

    fun clearData() {
        editor.clear().commit()
    }

    /**
     * Each getter returns an empty string, not null, when its key was never stored.
     */
    fun getAccessTokenRoot(): String? {
        return sp.getString(KEY_ACCESS_TOKEN_ROOT, "")
    }

    val accessTokenClient: String?
        get() = sp.getString(KEY_ACCESS_TOKEN_CLIENT, "")
    val refreshTokenRoot: String?
        get() = sp.getString(KEY_REFRESH_TOKEN_ROOT, "")
    val refreshTokenClient: String?
        get() = sp.getString(KEY_REFRESH_TOKEN_CLIENT, "")

    companion object {
        private const val KEY_ACCESS_TOKEN_ROOT = "access_token_root"
        private const val KEY_ACCESS_TOKEN_CLIENT = "access_token_client"
        private const val KEY_REFRESH_TOKEN_ROOT = "refresh_token_root"
        private const val KEY_REFRESH_TOKEN_CLIENT = "refresh_token_client"
    }
}
