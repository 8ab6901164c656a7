/*
 * doWork runs RefreshAllWidgetsAction on the IO dispatcher, logs how long it took and reports
 * success. The companion holds helpers that take a SharedWorker for its application context.
 * fetchPersonaMessages fetches persona messages under a time limit. It replaces the MessageCache
 * contents and patches only the message field of already stored nudging and usage widget data in
 * the HomeWidgetPlugin preferences. getWidgetIds looks up the placed widget ids for a provider
 * class inside this app's package.
 */
package th.co.peltebex.tds_home_widget.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.billing.MessageCache
import app.billing.PersonaMessageApiResponse
import app.billing.UsageKind
import app.resources.getPersonaNudgingWidgetData
import app.resources.putPersonaNudgingWidgetData
import app.widget.loadUsageWidgetData
import app.widget.saveUsageWidgetData
import app.widget.worker.FetchPersonaMessagesAction
import app.widget.worker.RefreshAllWidgetsAction
import es.antonborri.home_widget.HomeWidgetPlugin

class SharedWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "WidgetUpdateWorker.shared"

        // Fetches persona messages (with a 5 second limit) and stores them for widget display
        suspend fun fetchPersonaMessages(worker: SharedWorker) {
            Log.d(TAG, "fetch persona messages")
            // withTimeoutOrNull returns null if the fetch takes longer than 5000 ms. The success
            // check below then fails, nothing is updated, and the log line prints null.
            val personaMessagesResponse = withTimeoutOrNull(5000L, FetchPersonaMessagesAction(2, null) as suspend CoroutineScope.() -> Response<*>?)

            // On a failed response or a timeout, the cache and the preferences are left untouched.
            if (personaMessagesResponse?.isSuccessful == true) {
                // If the body or its data is null, messages becomes an empty list, and that still
                // overwrites the cache.
                val responseObject = personaMessagesResponse.body() as app.billing.ApiResponse<*>?
                val messageResponse = responseObject?.data as PersonaMessageApiResponse?
                val messages = messageResponse?.messages ?: emptyList()

                // Update message cache
                MessageCache.getInstance(worker.applicationContext).messages = messages

                // Update SharedPreferences with fetched message strings
                val context = worker.applicationContext
                val prefs = HomeWidgetPlugin.getData(context)
                val editor = prefs.edit()

                // find takes the first match of each kind. The SKU message feeds the nudging
                // widget and the USAGE message feeds the usage widget.
                val remainingMessage = messages.find { it.type == UsageKind.SKU }
                val avoidOverMessage = messages.find { it.type == UsageKind.USAGE }

                // Update NudgingWidget data if remaining message exists
                if (remainingMessage?.message != null) {
                    val currentData = prefs.getPersonaNudgingWidgetData()
                    // No widget data is created here. If nothing is stored yet, the message is not
                    // saved.
                    if (currentData != null) {
                        val updatedData = currentData.copy(
                            message = remainingMessage.message
                        )
                        editor.putPersonaNudgingWidgetData(updatedData)
                    }
                }

                // Update UsageWidget data if avoid-over message exists
                if (avoidOverMessage?.message != null) {
                    val currentUsageData = prefs.loadUsageWidgetData()
                    if (currentUsageData != null) {
                        val updatedUsageData = currentUsageData.copy(message = avoidOverMessage.message)
                        editor.saveUsageWidgetData(updatedUsageData)
                    }
                }

                // Both widget edits are committed together by one asynchronous apply, which runs
                // even when neither branch wrote anything.
                editor.apply()
            }
            Log.d(TAG, "fetch persona messages result = ${personaMessagesResponse?.isSuccessful}")
        }

        // Returns widget IDs for the given provider class name
        fun getWidgetIds(worker: SharedWorker, className: String, manager: AppWidgetManager): IntArray {
            // ComponentName needs the full provider class name. If no widget of that provider is
            // placed, the returned array has no ids.
            return manager.getAppWidgetIds(ComponentName(worker.applicationContext.packageName, className))
        }
    }

    override suspend fun doWork(): Result {
        val currentTime = System.currentTimeMillis()

        // The worker's run time includes the whole refresh, since withContext suspends until the
        // block returns.
        withContext(Dispatchers.IO, RefreshAllWidgetsAction(this@SharedWorker, null) as suspend CoroutineScope.() -> Any?)

        val endTime = System.currentTimeMillis()
        Log.d(TAG, "finish SharedWorker in " + (endTime - currentTime) + " ms")
        // Success is reported whatever the refresh did, unless it threw an exception.
        return Result.success()
    }
}
