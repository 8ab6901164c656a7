/*
 * Stores three on/off settings (block all, report and call-end popup) as booleans in a private
 * SharedPreferences file, with one getter and one setter per flag. Each setter writes its key on
 * its own.
 */
package com.vellelia.iservice.callerid.data.repository

import android.annotation.SuppressLint
import android.content.Context
import com.vellelia.iservice.callerid.domain.repository.SettingRepository

internal class SharePreferenceSettingRepositoryImpl(context: Context) : SettingRepository {

    companion object {
        /**
         * Renaming this file or any key below leaves previously saved values unread, so the
         * getters fall back to their defaults.
         */
        private const val PREF_NAME = "caller-id-setting-0"
        private const val KEY_ENABLE_BLOCK_ALL = "enableBlockAll"
        private const val KEY_ENABLE_REPORT = "enableReport"
        private const val KEY_ENABLE_CALL_END_POPUP = "enableEndCallPopup"
    }

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to false when never set, whereas the report and call-end popup flags default to
     * true.
     */
    override fun getEnableBlockAll(): Boolean {
        return prefs.getBoolean(KEY_ENABLE_BLOCK_ALL, false)
    }

    /**
     * commit writes to disk synchronously on the calling thread, unlike apply, and its boolean
     * success result is ignored; the same holds for the other two setters.
     */
    @SuppressLint("ApplySharedPref")
    override fun setEnableBlockAll(enable: Boolean) {
        prefs.edit()
                .putBoolean(KEY_ENABLE_BLOCK_ALL, enable)
                .commit()
    }

    override fun getEnableReport(): Boolean {
        return prefs.getBoolean(KEY_ENABLE_REPORT, true)
    }

    @SuppressLint("ApplySharedPref")
    override fun setEnableReport(enable: Boolean) {
        prefs.edit()
                .putBoolean(KEY_ENABLE_REPORT, enable)
                .commit()
    }

    override fun getEnableCallEndPopup(): Boolean {
        return prefs.getBoolean(KEY_ENABLE_CALL_END_POPUP, true)
    }

    @SuppressLint("ApplySharedPref")
    override fun setEnableCallEndPopup(enable: Boolean) {
        prefs.edit()
                .putBoolean(KEY_ENABLE_CALL_END_POPUP, enable)
                .commit()
    }


}
