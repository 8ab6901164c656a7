package th.co.peltebex.tds_home_widget.worker

import Ik.Dispatchers
import Ik.d
import Ik.withContext
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.billing.MessageCache
import app.billing.PersonaMessageResponse
import app.billing.UsageKind
import app.resources.PersonaNudgingWidgetUtils
import app.widget.WidgetUtils
import app.widget.worker.FetchPersonaMessagesAction
import app.widget.worker.RefreshAllWidgetsAction
import preferences.PreferencesProvider

class SharedWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "WidgetUpdateWorker.shared"

        // Fetches persona messages (with a 5 second limit) and stores them for widget display
        suspend fun fetchPersonaMessages(worker: SharedWorker) {
            Log.d(TAG, "fetch persona messages")
            // A null response is handled below the same way as an unsuccessful one.
            val personaMessagesResponse = d(5000L) {
                FetchPersonaMessagesAction()
            }

            // Without success, neither the message cache nor the preferences are changed.
            if (personaMessagesResponse?.isSuccess == true) {
                val responseObject = personaMessagesResponse.data as app.billing.ApiResponse?
                val messageResponse = responseObject?.dataValue as PersonaMessageResponse?
                val messages = messageResponse?.messageList ?: emptyList()

                // Update message cache
                MessageCache.getInstance(worker.applicationContext).messages = messages

                // Update SharedPreferences with fetched message strings
                val context = worker.applicationContext
                val prefs = PreferencesProvider.getPreferences(context)
                val editor = prefs.edit()

                // find takes the first message of each kind, so later messages of the same kind
                // are ignored.
                val remainingMessage = messages.find { it.typeValue == UsageKind.SKU }
                val avoidOverMessage = messages.find { it.typeValue == UsageKind.USAGE }

                // Update NudgingWidget data if remaining message exists
                if (remainingMessage?.messageText != null) {
                    val currentData = PersonaNudgingWidgetUtils.getPersonaNudgingWidgetData(prefs)
                    // Stored widget data is only updated, never created; if none is saved yet, the
                    // message is not kept.
                    if (currentData != null) {
                        val updatedData = currentData.copy(
                            remainingMessageValue = remainingMessage.messageText
                        )
                        PersonaNudgingWidgetUtils.putPersonaNudgingWidgetData(editor, updatedData)
                    }
                }

                // Update UsageWidget data if avoid-over message exists
                if (avoidOverMessage?.messageText != null) {
                    val currentUsageData = WidgetUtils.loadUsageWidgetData(prefs)
                    if (currentUsageData != null) {
                        val updatedUsageData = currentUsageData.copy(message = avoidOverMessage.messageText)
                        WidgetUtils.saveUsageWidgetData(editor, updatedUsageData)
                    }
                }

                // One apply() call commits both widget updates together, and nothing is applied
                // when neither message was found.
                editor.apply()
            }
            Log.d(TAG, "fetch persona messages result = ${personaMessagesResponse?.isSuccess}")
        }

        // Returns widget IDs for the given provider class name
        fun getWidgetIds(worker: SharedWorker, className: String, manager: AppWidgetManager): IntArray {
            // Only widgets in this app's own package match; className must be the provider's fully
            // qualified class name.
            return manager.getAppWidgetIds(ComponentName(worker.applicationContext.packageName, className))
        }
    }

    override suspend fun doWork(): Result {
        val currentTime = System.currentTimeMillis()

        withContext(Dispatchers.c()) {
            RefreshAllWidgetsAction(this@SharedWorker)
        }

        val endTime = System.currentTimeMillis()
        // The duration covers only the refresh action run inside withContext.
        Log.d(TAG, "finish SharedWorker in " + (endTime - currentTime) + " ms")
        return Result.success()
    }
}
