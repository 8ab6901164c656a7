/*
 * Widget provider that inherits its update flow from UsageWidget2; its updateWidget override draws
 * each widget id by passing it with the shared data to UsageWidgetUpdater.updateRemainingWidget.
 */
package th.co.peltebex.tds_home_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import app.resources.UsageWidget2
import app.resources.UsageWidgetUpdater

class UsageRemainingWidget : UsageWidget2() {
    // Update widget display
    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetData: SharedPreferences
    ) {
        UsageWidgetUpdater.updateRemainingWidget(context, appWidgetManager, appWidgetId, widgetData)
    }
}
