/*
 * Persists one BehaviorTypeTranslation as a JSON string in a private SharedPreferences file.
 * Values are read back with Gson, and a default instance is returned when nothing has been stored
 * yet.
 */
package com.vellelia.iservice.callerid.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.vellelia.iservice.callerid.data.model.BehaviorTypeTranslation
import com.vellelia.iservice.callerid.domain.repository.TranslationRepository
import com.vellelia.iservice.callerid.extension.toJson

class TranslationRepositoryImpl(context: Context)
    : TranslationRepository {


    private val mPref: SharedPreferences = context.applicationContext.getSharedPreferences("call_id_0", Context.MODE_PRIVATE)


    override fun getBehaviorTypeTranslation(): BehaviorTypeTranslation {
        // A missing key yields a fresh BehaviorTypeTranslation(), but a stored string that Gson
        // cannot parse throws instead of falling back.
        return mPref.getString(KEY_BEHAVIOR_TYPE, null)?.run {
            Gson().fromJson(this, BehaviorTypeTranslation::class.java)
        } ?: BehaviorTypeTranslation()
    }

    @SuppressLint("ApplySharedPref")
    override fun setBehaviorTypeTranslation(value: BehaviorTypeTranslation) {
        // Serialized with the project's toJson extension and committed synchronously; the commit
        // result is discarded.
        mPref.edit().run {
            putString(KEY_BEHAVIOR_TYPE, value.toJson(""))
        }.commit()
    }

    companion object {
        private const val KEY_BEHAVIOR_TYPE = "behavior_type"
    }
}
