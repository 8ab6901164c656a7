/*
 * Parses a JSON config string into an AnalyticsModel, saves it through the preference repository,
 * and reads it back with a fallback. setScreenName keeps three values: the "Screens" object and
 * the Events.Account "Action" object, both stored as JSON text, and the Events.Account "Category"
 * string.
 */
package auth

import com.weldalia.authentication.domain.model.AnalyticsModel
import org.json.JSONObject

class AnalyticsModelRepositoryImpl(
    private val authPreferenceRepository: AuthPreferenceRepository
) : AnalyticsStore {

    override fun setScreenName(json: String) {
        try {
            // A missing key or malformed JSON throws here, so nothing is saved and the failure is
            // only reported.
            val events = JSONObject(json).getJSONObject("Screens")
            val action = JSONObject(json).getJSONObject("Events")
                .getJSONObject("Account")
                .getJSONObject("Action")
            val category = JSONObject(json).getJSONObject("Events").getJSONObject("Account").getString("Category")
            authPreferenceRepository.saveAnalyticsModel(
                AnalyticsModel().apply {
                    screens = events.toString()
                    this.action = action.toString()
                    this.category = category
                }
            )
        } catch (e: Exception) {
            ErrorReporter2.reportWithAttributes(Exception(e), mapOf("Key" to "AnalyticsModelRepository", "Value" to "AnalyticsModelRepository saveAnalyticsModel() failed"))
        }
    }

    override fun getAnalytics(): AnalyticsModel {
        val model = authPreferenceRepository.getAnalyticsModel()
        if (model == null) ErrorReporter2.reportWithAttributes(
            Exception("NULL"),
            mapOf("Key" to "AnalyticsModelRepository", "Value" to "getAnalyticsModel() is empty model")
        )
        // A missing model is reported and replaced by a default AnalyticsModel, so callers never
        // receive null.
        return model ?: AnalyticsModel()
    }

    companion object
}
