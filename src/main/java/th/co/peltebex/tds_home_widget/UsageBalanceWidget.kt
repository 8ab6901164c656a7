/*
 * Widget provider that inherits its update flow from UsageWidget2 and supplies only updateWidget,
 * which passes each widget id and its shared data to UsageWidgetUpdater.updateUsageWidget for
 * drawing.
 */
package th.co.peltebex.tds_home_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import app.resources.UsageWidget2
import app.resources.UsageWidgetUpdater

class UsageBalanceWidget : UsageWidget2() {
    //  Update widget display
    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetData: SharedPreferences
    ) {
        UsageWidgetUpdater.updateUsageWidget(context, appWidgetManager, appWidgetId, widgetData)
    }
}
