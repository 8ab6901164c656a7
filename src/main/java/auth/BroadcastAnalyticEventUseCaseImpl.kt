package auth

import com.google.gson.Gson
import com.weldalia.authentication.domain.model.AnalyticActionModel
import com.weldalia.authentication.domain.model.Events
import org.json.JSONObject

internal class BroadcastAnalyticEventUseCaseImpl(
    private val analyticsModelRepository: AnalyticsStore,
    private val broadcastAnalyticsEventRepository: EventChannel2
) : BooleanSetter {

    /**
     * Build the event for the given key and send it when one was found
     *
     * @param eventName key to search for the event in json config
     */
    override fun setFlag(eventName: String, isAutologin: Boolean) {
        // The analytics model is read here for the category and again inside manualFindAction for
        // the action; nothing is sent when no action matches.
        buildEvents(manualFindAction(eventName), analyticsModelRepository.getAnalytics().category, isAutologin).apply {
            if (this != null) {
                broadcastAnalyticsEventRepository.send(this)
            }
        }
    }

    /**
     * Search for a model related to analyticKey in the json and return a filled model
     *
     * @param analyticKey key to search
     */
    private fun manualFindAction(analyticKey: String): AnalyticActionModel? {
        return try {
            val actionStr = analyticsModelRepository.getAnalytics().action
            // An empty action string yields no event instead of a parse error.
            if (actionStr.isEmpty()) return null
            val jObject = JSONObject(actionStr)
            if (!jObject.has(analyticKey)) return null
            val obj = jObject.getJSONObject(analyticKey)
            val reason = parseReasons(obj)
            val statusCode = parseStatusCodes(obj)
            // A missing name throws and is reported below, so the whole key yields null.
            val name = obj.getString("name")
            AnalyticActionModel(name, reason, statusCode)
        } catch (e: Exception) {
            ErrorReporter2.report(e, "BroadcastAnalyticEventUseCaseImpl", "manualFindAction")
            null
        }
    }

    /**
     * Build the event object that will be sent
     *
     * @param analyAction model containing the data for Events object
     * @param category category of the event
     */
    private fun buildEvents(analyAction: AnalyticActionModel?, category: String, isAutologin: Boolean): Events? {
        if (analyAction == null) return null
        val name = analyAction.name
        val rsn = analyAction.reason
        val sts = analyAction.statusCode
        // A message is picked only when exactly one of reason and status_code has entries; both or
        // neither give an empty message.
        val message = if (rsn.isNotEmpty() && sts.isEmpty()) pickReason(rsn, isAutologin)
        else if (rsn.isEmpty() && sts.isNotEmpty()) pickStatusCode(sts, isAutologin)
        else ""
        return Events(category, name, message)
    }

    /**
     * The true flag picks the first reason, the false flag the second one
     *
     * @param reasons list of reasons in a model field
     * @param isAutologin auto login flag
     */
    private fun pickReason(reasons: List<String>, isAutologin: Boolean): String {
        // A single reason is used for both flag values; an empty list never reaches here, because
        // buildEvents checks isNotEmpty first.
        return if (reasons.size > 1) if (isAutologin) reasons[0] else reasons[1] else reasons[0]
    }

    /**
     * parse reasons to String list instead of JSONArray
     *
     * @param obj model object
     */
    private fun parseReasons(obj: JSONObject): ArrayList<String> {
        val reasonList = ArrayList<String>()
        val rsnArr = obj.optJSONArray("reason")
        if (rsnArr != null) {
            for (i in 0 until rsnArr.length()) {
                reasonList.add(rsnArr.getString(i))
            }
        }
        return reasonList
    }

    /**
     * @param stsCodes list of status codes in a model field
     * @param isAutoLogin auto login flag
     */
    private fun pickStatusCode(
        stsCodes: List<AnalyticActionModel.StatusCode>,
        isAutoLogin: Boolean
    ): String {
        // Entries after the second are ignored. Example: codes [401, 403] with isAutoLogin false
        // give "403," followed by the second entry's message.
        return if (stsCodes.size > 1) {
            val code = if (isAutoLogin) stsCodes[0].code else stsCodes[1].code
            val message = if (isAutoLogin) stsCodes[0].message else stsCodes[1].message
            "$code,$message"
        } else "${stsCodes[0].code},${stsCodes[0].message}"
    }

    /**
     * parse status code
     *
     * @param obj model object
     */
    private fun parseStatusCodes(obj: JSONObject): ArrayList<AnalyticActionModel.StatusCode> {
        val statusCodeList = ArrayList<AnalyticActionModel.StatusCode>()
        val stsCodeArr = obj.optJSONArray("status_code")
        if (stsCodeArr != null) {
            for (i in 0 until stsCodeArr.length()) {
                val stsCodeObject = stsCodeArr.getJSONObject(i)
                // Each entry is mapped by Gson; a non-object element makes getJSONObject throw,
                // which drops the whole action.
                val stsCode = Gson().fromJson(
                    stsCodeObject.toString(),
                    AnalyticActionModel.StatusCode::class.java
                )
                statusCodeList.add(stsCode)
            }
        }
        return statusCodeList
    }
}
