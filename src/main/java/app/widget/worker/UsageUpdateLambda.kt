/*
 * Refreshes every placed usage home-screen widget from a single rebuilt copy of the saved usage
 * data. It first sets up the API clients and localizations. It then gathers the widget ids for
 * three widget providers and loads the stored UsageWidgetData from the home_widget preferences.
 * Next it points the worker's date formatter at the stored language, has the worker rebuild the
 * data and saves the result. Only then does it redraw each widget, because every updater reads the
 * same preferences.
 */
package app.widget.worker

import kotlinx.coroutines.Dispatchers
import android.appwidget.AppWidgetManager
import android.util.Log
import app.billing.UsageWidgetData
import app.resources.UsageWidgetUpdater
import app.usage.LocalizationsManager
import app.usage.UsageRepository
import androidx.work.ListenableWorker.Result
import app.widget.formatDate
import app.widget.getAppWidgetIds2
import app.widget.loadUsageWidgetData
import app.widget.saveUsageWidgetData
import es.antonborri.home_widget.HomeWidgetPlugin
import kotlinx.coroutines.withContext
import network.ApiClients
import th.co.peltebex.tds_home_widget.UsageBalanceWidget
import th.co.peltebex.tds_home_widget.UsageRemainingWidget
import th.co.peltebex.tds_home_widget.UsageWidget
import th.co.peltebex.tds_home_widget.worker.UsageUpdateWorker

class UsageUpdateLambda(private val worker: UsageUpdateWorker) {
    suspend fun run() {
        ApiClients.initialize(worker.applicationContext)
        LocalizationsManager.initialize(worker.applicationContext)
        val repo = UsageRepository(worker.applicationContext)
        val manager = AppWidgetManager.getInstance(worker.applicationContext)
        // Ids are looked up per provider class name, so each list holds only widgets of that kind
        // and can be sent to the matching updater below.
        val fullIds = worker.applicationContext.getAppWidgetIds2(
            UsageWidget::class.java.name
        )
        val balanceIds = worker.applicationContext.getAppWidgetIds2(
            UsageBalanceWidget::class.java.name
        )
        val remainingIds = worker.applicationContext.getAppWidgetIds2(
            UsageRemainingWidget::class.java.name
        )
        val allIds = fullIds + balanceIds + remainingIds
        Log.d("WidgetUpdateWorker.usage", "fullUsageIds count = ${fullIds.size}")
        Log.d("WidgetUpdateWorker.usage", "balanceUsageIds count = ${balanceIds.size}")
        Log.d("WidgetUpdateWorker.usage", "remainingUsageIds count = ${remainingIds.size}")

        if (allIds.isEmpty()) {
            Result.success()
        }
        val prefs = HomeWidgetPlugin.getData(worker.applicationContext)
        // On a first run, with nothing saved yet, this starts from UsageWidgetData.create().
        var billData = prefs.loadUsageWidgetData() ?: UsageWidgetData.create()
        // A stored language code such as "th" becomes Locale("th"), and a null language falls back
        // to the device default locale.
        val localeLang = billData.language?.let { java.util.Locale(it) }
            ?: java.util.Locale.getDefault()
        // This is assigned before buildUsageWidget is called.
        worker.dateFormatter = { it.formatDate(localeLang) }
        billData.message?.let { billData = billData.copy(message = it) }
        val updatedBill = worker.buildUsageWidget(repo, billData)
        // apply() updates the in-memory SharedPreferences at once and writes to disk in the
        // background, so the updaters reading prefs below already see updatedBill.
        prefs.edit().saveUsageWidgetData(updatedBill).apply()
        // Widget redraws are switched to the main dispatcher, with one updater call per id.
        withContext(Dispatchers.Main) {
            for (i in fullIds) {
                UsageWidgetUpdater.updateBillWidget(
                    worker.applicationContext,
                    manager,
                    i,
                    prefs
                )
            }
            for (i in balanceIds) {
                UsageWidgetUpdater.updateUsageWidget(
                    worker.applicationContext,
                    manager,
                    i,
                    prefs
                )
            }
            for (i in remainingIds) {
                UsageWidgetUpdater.updateRemainingWidget(
                    worker.applicationContext,
                    manager,
                    i,
                    prefs
                )
            }
        }
    }
}
