/*
 * Maps a screen name to its analytics display name and broadcasts it as a Screens value. The
 * model's screens string is read as a JSON object of name to display name. An empty string or a
 * missing key falls back to the raw screen name.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsScreenRepository
import com.weldalia.authentication.data.repository.AnalyticsModelRepository
import com.weldalia.authentication.domain.model.Screens
import org.json.JSONObject

/**
 * Implement class of [BroadcastAnalyticScreenUseCase].
 *
 * @property analyticsModelRepository
 * @property broadcastAnalyticsScreenRepository
 */
class BroadcastAnalyticScreenUseCaseImpl(
    private val analyticsModelRepository: AnalyticsModelRepository,
    private val broadcastAnalyticsScreenRepository: BroadcastAnalyticsScreenRepository
) : BroadcastAnalyticScreenUseCase {

    override fun execute(screenName: String) {
        broadcastAnalyticsScreenRepository.setScreen(manualFindScreen(screenName))
    }

    private fun manualFindScreen(screenName: String): Screens {
        val screens = analyticsModelRepository.getAnalyticsModel().screens
        return if (screens.isEmpty()) Screens(screenName)
        else {
            // Malformed JSON is not caught here, so it throws out of execute.
            val jsonObject = JSONObject(screens)
            if (jsonObject.has(screenName)) Screens(jsonObject.getString(screenName))
            else Screens(screenName)
        }
    }
}
