/*
 * Parses an analytics JSON string into an AnalyticsModel stored through AuthPreferenceRepository
 * and reads it back. It logs a handled exception whenever parsing fails or nothing is stored.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.domain.model.AnalyticsModel
import com.weldalia.authentication.logging.AuthLog
import org.json.JSONObject

internal class AnalyticsModelRepositoryImpl(
    private val authPreferenceRepository: AuthPreferenceRepository
) : AnalyticsModelRepository {

    private val SCREEN = "Screens"
    private val EVENTS = "Events"
    private val ACCOUNT = "Account"
    private val CATEGORY = "Category"
    private val ACTION = "Action"

    override fun saveAnalyticsModel(json: String) {
        try {
            // getJSONObject throws when a key is missing or is not an object, so any absent level
            // skips the save and leaves the model stored earlier in place.
            val objectScreen = JSONObject(json).getJSONObject(SCREEN)
            val objectAction =
                JSONObject(json).getJSONObject(EVENTS).getJSONObject(ACCOUNT)
                    .getJSONObject(ACTION)
            // For {"Screens":{...},"Events":{"Account":{"Category":"c","Action":{...}}}} the model
            // gets category c, and the Screens and Action objects as JSON text.
            val category = JSONObject(json).getJSONObject(EVENTS).getJSONObject(ACCOUNT)
                .getString(CATEGORY)

            authPreferenceRepository.analyticsModel = AnalyticsModel().also {
                it.screens = objectScreen.toString()
                it.action = objectAction.toString()
                it.category = category
            }
        } catch (error: Exception) {
            val map = mapOf(
                "Key" to "AnalyticsModelRepository",
                "Value" to "AnalyticsModelRepository saveAnalyticsModel() failed"
            )
            AuthLog.recordHandledException(Exception(error), map)
        }
    }

    override fun getAnalyticsModel(): AnalyticsModel? =
        authPreferenceRepository.analyticsModel ?: run {
            val map = mapOf(
                "Key" to "AnalyticsModelRepository",
                "Value" to "getAnalyticsModel() is empty model"
            )
            AuthLog.recordHandledException(Exception("NULL"), map)
            // Never returns null: when no model is stored, this returns a fresh empty one and does
            // not save it back.
            AnalyticsModel()
        }
}
