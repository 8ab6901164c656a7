package app.widget.worker

import Ik.h0_2
import android.appwidget.AppWidgetManager
import android.util.Log
import app.billing.UsageWidgetData
import app.resources.UsageWidgetUpdater
import app.usage.LocalizationsManager
import app.usage.UsageRepository
import app.widget.WidgetUtils
import e6.A_2
import kotlinx.coroutines.withContext
import network.ApiClients
import storage.PreferencesProvider
import th.co.peltebex.tds_home_widget.UsageBalanceWidget
import th.co.peltebex.tds_home_widget.UsageRemainingWidget
import th.co.peltebex.tds_home_widget.UsageWidget
import th.co.peltebex.tds_home_widget.worker.UsageUpdateWorker

class UsageUpdateLambda(private val worker: UsageUpdateWorker) {
    suspend fun run() {
        ApiClients.initialize(worker.applicationContext)
        LocalizationsManager.load(worker.applicationContext)
        val repo = UsageRepository(worker.applicationContext)
        val manager = AppWidgetManager.getInstance(worker.applicationContext)
        val fullIds = WidgetUtils.getAppWidgetIds2(
            worker.applicationContext,
            UsageWidget::class.java.name
        )
        val balanceIds = WidgetUtils.getAppWidgetIds2(
            worker.applicationContext,
            UsageBalanceWidget::class.java.name
        )
        val remainingIds = WidgetUtils.getAppWidgetIds2(
            worker.applicationContext,
            UsageRemainingWidget::class.java.name
        )
        // The combined list is used only for the emptiness check below.
        val allIds = fullIds + balanceIds + remainingIds
        Log.d("WidgetUpdateWorker.usage", "fullUsageIds count = ${fullIds.size}")
        Log.d("WidgetUpdateWorker.usage", "balanceUsageIds count = ${balanceIds.size}")
        Log.d("WidgetUpdateWorker.usage", "remainingUsageIds count = ${remainingIds.size}")

        if (allIds.isEmpty()) {
            A_2.e()
        }
        val prefs = PreferencesProvider.getPreferences(worker.applicationContext)
        // With no saved data this falls back to EMPTY, so billData is never null.
        var billData = WidgetUtils.loadUsageWidgetData(prefs) ?: UsageWidgetData.EMPTY
        // For example, languageText "th" gives Locale("th"); null uses the device default locale.
        val localeLang = billData.languageText?.let { java.util.Locale(it) }
            ?: java.util.Locale.getDefault()
        worker.setDateFormatter { WidgetUtils.formatDate(it, localeLang) }
        // A present messageText replaces message; when it is null, message is left as it was.
        billData.messageText?.let { billData = billData.copy(message = it) }
        val updatedBill = worker.buildUsageWidget(repo, billData)
        // The data is saved before the loops below because each updater receives prefs, not
        // updatedBill.
        WidgetUtils.saveUsageWidgetData(prefs.edit(), updatedBill).apply()
        // The three loops run one after another, all inside the same context.
        withContext(h0_2.e()) {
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
