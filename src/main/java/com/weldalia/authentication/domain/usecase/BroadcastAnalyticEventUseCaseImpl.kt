/*
 * Turns an event name into an analytics event and broadcasts it. The name is looked up in the JSON
 * action map held by the analytics model, and the model's category is attached. A label is then
 * picked from the entry's reason list or status-code list according to isSuccess. When no entry is
 * found, nothing is broadcast.
 */
package com.weldalia.authentication.domain.usecase

import com.google.gson.Gson
import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsEventRepository
import com.weldalia.authentication.data.repository.AnalyticsModelRepository
import com.weldalia.authentication.domain.model.AnalyticActionModel
import com.weldalia.authentication.domain.model.Events
import org.json.JSONObject

/**
 * Implement class of [BroadcastAnalyticEventUseCase].
 *
 * @property analyticsModelRepository
 * @property broadcastAnalyticsEventRepository
 */
class BroadcastAnalyticEventUseCaseImpl(
    private val analyticsModelRepository: AnalyticsModelRepository,
    private val broadcastAnalyticsEventRepository: BroadcastAnalyticsEventRepository
) : BroadcastAnalyticEventUseCase {

    override fun execute(eventName: String, isSuccess: Boolean) {
        val actionModel = manualFindAction(eventName)
        val category = analyticsModelRepository.getAnalyticsModel().category
        val event = parserActionToEvent(actionModel, category, isSuccess) ?: return
        broadcastAnalyticsEventRepository.setEvent(event)
    }

    /**
     * Returns null when the action string is empty, has no key for eventName, cannot be parsed or
     * lacks "name"; every exception is swallowed here.
     */
    private fun manualFindAction(eventName: String): AnalyticActionModel? {
        return try {
            val jsonStringActions = analyticsModelRepository.getAnalyticsModel().action
            if (jsonStringActions.isEmpty()) null
            else {
                val jsonObjectActions = JSONObject(jsonStringActions)
                if (jsonObjectActions.has(eventName)) {
                    val jsonsAction = jsonObjectActions.getJSONObject(eventName)
                    val reasonModel = arrayListOf<String>()
                    // A missing "reason" or "status_code" array leaves that list empty instead of
                    // failing.
                    jsonsAction.optJSONArray("reason")?.run {
                        for (i in 0 until this.length()) {
                            reasonModel.add(this.getString(i))
                        }
                    }
                    val statusCodesModel = arrayListOf<AnalyticActionModel.StatusCode>()
                    jsonsAction.optJSONArray("status_code")?.run {
                        for (i in 0 until this.length()) {
                            val data = this.getJSONObject(i).toString()
                            val model = Gson().fromJson(
                                data, AnalyticActionModel.StatusCode::class.java
                            )
                            statusCodesModel.add(model)
                        }
                    }
                    val name = jsonsAction.getString("name")
                    AnalyticActionModel(
                        name = name,
                        reason = reasonModel,
                        statusCode = statusCodesModel
                    )
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun parserActionToEvent(
        actionModel: AnalyticActionModel?,
        category: String,
        isSuccess: Boolean
    ): Events? {
        actionModel ?: return null
        val name = actionModel.name
        val reason = actionModel.reason
        val statusCode = actionModel.statusCode
        // A label is derived only when exactly one of the two lists has entries; when both or
        // neither do, the label is empty.
        val label =
            if (reason.isNotEmpty() && statusCode.isEmpty()) getLabelFromReason(reason, isSuccess)
            else if (reason.isEmpty() && statusCode.isNotEmpty()) getLabelFromStatusCode(
                statusCode, isSuccess
            )
            else ""
        return Events(category, name, label)
    }

    /**
     * Index 0 holds the success label and index 1 the failure label; a single entry serves both,
     * e.g. ["ok"] gives "ok" either way. The caller guarantees the list is not empty.
     */
    private fun getLabelFromReason(reason: List<String>, isSuccessful: Boolean): String {
        return if (reason.size > 1) {
            if (isSuccessful) reason[0]
            else reason[1]
        } else reason[0]
    }

    /**
     * Follows the same index rule as reasons and joins the result as code,message, e.g. entries
     * 200/"OK" and 401/"Denied" with isSuccessful false give "401,Denied".
     */
    private fun getLabelFromStatusCode(
        statusCode: List<AnalyticActionModel.StatusCode>,
        isSuccessful: Boolean
    ): String {
        return if (statusCode.size > 1) {
            val code =
                if (isSuccessful) statusCode[0].code
                else statusCode[1].code
            val message =
                if (isSuccessful) statusCode[0].message
                else statusCode[1].message
            "$code,$message"
        } else {
            val code = statusCode[0].code
            val message = statusCode[0].message
            "$code,$message"
        }
    }
}
