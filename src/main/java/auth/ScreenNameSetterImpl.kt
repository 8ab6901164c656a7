/*
 * Maps a screen name through the configured table and sends the resulting screen to the navigator.
 */
package auth

import com.weldalia.authentication.domain.model.Screens
import org.json.JSONObject

class ScreenNameSetterImpl(
    private val analyticsModelRepository: AnalyticsStore,
    private val broadcastAnalyticsScreenRepository: ScreenNavigator,
) : ScreenNameSetter {

    override fun setScreenName(screenName: String) {
        broadcastAnalyticsScreenRepository.showScreen(resolveScreen(screenName))
    }

    /**
     * The screens string is parsed as a JSON object each call; for {"home":"Home Screen"}, "home"
     * gives "Home Screen", while names that are missing or an empty table pass through unchanged.
     */
    fun resolveScreen(screenName: String): Screens {
        val analyticsData = analyticsModelRepository.getAnalytics()
        val screens = analyticsData.screens
        return if (screens.isEmpty()) {
            Screens(screenName)
        } else {
            // JSONObject throws a JSONException here if the stored text is not a valid JSON
            // object.
            val jsonObject = JSONObject(screens)
            if (jsonObject.has(screenName)) {
                Screens(jsonObject.getString(screenName))
            } else {
                Screens(screenName)
            }
        }
    }
}
