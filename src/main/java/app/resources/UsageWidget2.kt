/*
 * A base widget provider that redraws each widget id through the subclass's updateWidget. It then
 * schedules WidgetUpdateWorker once per onUpdate batch.
 */
package app.resources

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import es.antonborri.home_widget.HomeWidgetProvider
import th.co.peltebex.tds_home_widget.worker.WidgetUpdateWorker

abstract class UsageWidget2 : HomeWidgetProvider() {

    abstract fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetData: SharedPreferences)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray, widgetData: SharedPreferences) {
        Log.d("WidgetUpdateLog", "UsageWidget.onUpdate()")

        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, widgetData)
        }

        // Scheduling runs after every id is drawn, even when the id array is empty.
        WidgetUpdateWorker.schedule(context)
    }

}
