/*
 * Redraws every placed persona nudging widget from the shared widget data, then asks
 * WidgetUpdateWorker to schedule the next refresh. onUpdate logs the call time and renders each id
 * with updateWidgetView, passing the same SharedPreferences to each. It schedules the worker only
 * after all views are drawn.
 */
package th.co.peltebex.tds_home_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import th.co.peltebex.tds_home_widget.worker.WidgetUpdateWorker
import app.resources.updateWidgetView
import es.antonborri.home_widget.HomeWidgetProvider

class PersonaNudgingWidget : HomeWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // 1. Log for tracking
        val currentTimeMillis = System.currentTimeMillis()
        // Uses the device locale and a 24-hour pattern, e.g. 14:05, and serves only the log line
        // below.
        val timeString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(currentTimeMillis))
        Log.d(logTag,  "onUpdate called at: $timeString for IDs: ${appWidgetIds.contentToString()}")

        // 2. Update the View
        for (appWidgetId in appWidgetIds) {
            updateWidgetView(context, appWidgetManager, appWidgetId, widgetData)
        }

        // 3. Schedule the next update
        WidgetUpdateWorker.schedule(context)
    }

    companion object {
        const val logTag = "WidgetUpdateLog"
        const val widgetDataKey = "PersonaNudgingWidgetData"
    }

}
