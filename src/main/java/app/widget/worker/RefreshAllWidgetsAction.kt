/*
 * Refreshes home-widget data as a two-state suspend lambda bound to a SharedWorker. On first entry
 * it initializes localization and the API clients, collects the ids of the persona-nudging widget
 * and the three usage widgets, and starts SharedWorker.fetchPersonaMessages with itself as the
 * continuation only if any ids exist. If that call suspends, the next invokeSuspend (label 1)
 * rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.usage.LocalizationsManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import network.ApiClients
import th.co.peltebex.tds_home_widget.PersonaNudgingWidget
import th.co.peltebex.tds_home_widget.UsageBalanceWidget
import th.co.peltebex.tds_home_widget.UsageRemainingWidget
import th.co.peltebex.tds_home_widget.UsageWidget
import th.co.peltebex.tds_home_widget.worker.SharedWorker

internal class RefreshAllWidgetsAction(
    val worker: SharedWorker,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshAllWidgetsAction(worker, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        return (create(value, value1 as Continuation<*>) as RefreshAllWidgetsAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        // Rethrows a failure passed in on a resume before either state is handled.
        o.getOrThrow()
        if (label != 0) {
            // Resumed once the persona messages were fetched
            return Unit
        }
        // Both initializers run on every first entry, even when no widgets exist and nothing is
        // fetched.
        LocalizationsManager.initialize(worker.applicationContext)
        ApiClients.initialize(worker.applicationContext)
        val widgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(worker.applicationContext)
        val personaNudgingWidgetIds: IntArray =
            AppWidgetManager.getInstance(worker.applicationContext)
                .getAppWidgetIds(
                    ComponentName(
                        worker.applicationContext.packageName,
                        PersonaNudgingWidget::class.java.name
                    )
                )
        // Joins the id arrays of the three usage widget types; for example, 2, 0 and 1 ids give
        // one array of 3 ids.
        val widgetIds: IntArray =
            SharedWorker.getWidgetIds(worker, UsageWidget::class.java.name, widgetManager) + SharedWorker.getWidgetIds(
                worker,
                UsageBalanceWidget::class.java.name,
                widgetManager
            ) + SharedWorker.getWidgetIds(worker, UsageRemainingWidget::class.java.name, widgetManager)
        // Skips the fetch and returns Unit at once when none of the four widget types has an
        // instance placed.
        if (personaNudgingWidgetIds.isNotEmpty() || widgetIds.isNotEmpty()) {
            label = 1
            if (suspend { SharedWorker.fetchPersonaMessages(worker) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
