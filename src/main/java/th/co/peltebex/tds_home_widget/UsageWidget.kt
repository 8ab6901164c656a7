/*
 * Widget provider built on UsageWidget2; its single override draws each widget id through
 * UsageWidgetUpdater.updateBillWidget, passing along the SharedPreferences it receives.
 */
package th.co.peltebex.tds_home_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import app.resources.UsageWidget2
import app.resources.UsageWidgetUpdater

class UsageWidget : UsageWidget2() {
    // Update widget display
    override fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetData: SharedPreferences
    ) {
        UsageWidgetUpdater.updateBillWidget(context, appWidgetManager, appWidgetId, widgetData)
    }
}
