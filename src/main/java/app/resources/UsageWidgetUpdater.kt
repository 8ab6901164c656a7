/*
 * Each public entry point calls the one private update with two flags that pick which stored
 * sections are kept. update then fills a single widget_usage layout and pushes it to one widget
 * id. The title and body come from the first matching case in a fixed order, and the due-date,
 * point, remaining and message rows each hide when their text is null or blank. Numbers are
 * formatted with Locale.US, so grouping and decimal marks ignore the device locale.
 */
package app.resources

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.RemoteViews
import app.billing.BalanceSection
import app.billing.GaugeItem
import app.billing.PrivilegeSection
import app.billing.RemainingUsageSection
import app.billing.UsageItemType
import app.billing.UsageWidgetData
import app.usage.LocalizationsManager
import app.widget.loadUsageWidgetData
import java.util.Locale

/**
 * Draws the three usage widgets from the UsageWidgetData that the usage worker stores: the bill
 * widget shows balance, points and remaining usage, the balance widget balance and points, the
 * remaining widget the remaining usage. A guest sees the log-in texts; a signed-in user whose
 * sections are all missing sees the no-data texts.
 */
object UsageWidgetUpdater {

    fun updateBillWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetData: SharedPreferences) {
        update(context, appWidgetManager, appWidgetId, widgetData, showBalance = true, showRemaining = true)
    }

    fun updateUsageWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetData: SharedPreferences) {
        update(context, appWidgetManager, appWidgetId, widgetData, showBalance = true, showRemaining = false)
    }

    fun updateRemainingWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetData: SharedPreferences) {
        update(context, appWidgetManager, appWidgetId, widgetData, showBalance = false, showRemaining = true)
    }

    private fun update(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetData: SharedPreferences,
        showBalance: Boolean,
        showRemaining: Boolean
    ) {
        // When nothing is stored, UsageWidgetData.create() is used instead, so the rest of update
        // never handles a null data object.
        val data = widgetData.loadUsageWidgetData() ?: UsageWidgetData.create()
        val views = RemoteViews(context.packageName, R.layout.widget_usage)
        // Sections this widget doesn't show are nulled here, so every later check treats them as
        // absent; the remaining widget passes showBalance = false, which nulls both balance and
        // privilege.
        val balance = if (showBalance) data.balanceSection else null
        val privilege = if (showBalance) data.privilegeSection else null
        val remaining = if (showRemaining) data.remainingUsageSection else null
        // Order matters: a guest wins even when sections exist, and balance is preferred over
        // remaining, so the bill widget always takes its title from the balance.
        when {
            !data.isLogin -> {
                views.setTextViewText(R.id.usageTitle, LocalizationsManager.guestTitleShort)
                setText(views, R.id.usageBody, LocalizationsManager.guestBodyShort)
            }
            balance == null && privilege == null && remaining == null -> {
                views.setTextViewText(R.id.usageTitle, LocalizationsManager.usageNoDataTitle)
                setText(views, R.id.usageBody, LocalizationsManager.usageNoDataBody)
            }
            balance != null -> {
                views.setTextViewText(R.id.usageTitle, balance.label ?: "")
                setText(views, R.id.usageBody, join(number(balance.value), balance.unit))
            }
            else -> {
                // Reached only when balance is null and privilege or remaining is set; with only
                // privilege present, the title is set to an empty string and the body is hidden.
                views.setTextViewText(R.id.usageTitle, remaining?.getLabelValue() ?: "")
                setText(views, R.id.usageBody, null)
            }
        }
        val signedIn = data.isLogin
        // For a guest these four rows are hidden whatever is stored; message isn't gated by the
        // section flags, so it can appear on every widget type.
        setText(views, R.id.usageDueDate, if (signedIn) balance?.displayDueDate else null)
        setText(views, R.id.usagePoint, if (signedIn) privilege?.let { pointText(it) } else null)
        setText(views, R.id.usageRemaining, if (signedIn) remaining?.let { remainingText(it) } else null)
        setText(views, R.id.usageMessage, if (signedIn) data.message else null)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * A null or blank text hides the view.
     */
    private fun setText(views: RemoteViews, viewId: Int, text: String?) {
        if (text.isNullOrBlank()) {
            views.setViewVisibility(viewId, View.GONE)
        } else {
            views.setViewVisibility(viewId, View.VISIBLE)
            views.setTextViewText(viewId, text)
        }
    }

    /**
     * Groups thousands and appends the icon type's name in lower case, e.g. 12345 gives "12,345"
     * plus that name; a null value returns null, which hides the row.
     */
    private fun pointText(section: PrivilegeSection): String? =
        section.value?.let { join(String.format(Locale.US, "%,d", it), section.iconType?.name?.lowercase()) }

    /**
     * One line per item: gauges as "label value/max unit" (or their description when they have no
     * number), online and TV items as "label value unit", fixed-line items as their rate text.
     */
    private fun remainingText(section: RemainingUsageSection): String =
        when (section.getTypeValue()) {
            UsageItemType.GAUGE -> section.getGaugeItemsValue().orEmpty().map { gaugeLine(it) }
            UsageItemType.TOL -> section.getTolItemsValue().orEmpty().map { join(it.label, number(it.value), it.unit) }
            UsageItemType.TVS -> section.getTvsItemsValue().orEmpty().map { join(it.label, number(it.value), it.unit) }
            UsageItemType.FLP -> section.getFlpItemsValue().orEmpty().mapNotNull { it.label }
            null -> emptyList()
        }.filter { it.isNotBlank() }.joinToString("\n")

    private fun gaugeLine(item: GaugeItem): String {
        // A missing value falls back to gaugeLabel, a value without a max stands alone, otherwise
        // "value/max"; e.g. label "Data", value "3", max "10", unit "GB" gives "Data 3/10 GB".
        val amount = if (item.value.isNullOrEmpty()) item.gaugeLabel
        else if (item.maxValue.isNullOrEmpty()) item.value
        else "${item.value}/${item.maxValue}"
        return join(item.label, amount, item.unit)
    }

    /**
     * Two decimals with grouping, e.g. 1234.5 becomes "1,234.50"; null stays null, so join drops
     * it.
     */
    private fun number(value: Double?): String? =
        value?.let { String.format(Locale.US, "%,.2f", it) }

    /**
     * Null or blank parts are skipped, so no double spaces appear; when every part is missing the
     * result is "", which setText hides.
     */
    private fun join(vararg parts: String?): String =
        parts.filter { !it.isNullOrBlank() }.joinToString(" ")
}
