/*
 * Moves the persona-nudging widget to its next item and redraws every placed instance, as a
 * two-state suspend lambda bound to a NudgingUpdateWorker. The first entry reads the stored widget
 * data from the HomeWidgetPlugin preferences and picks a message. It writes back the new index and
 * message, then redraws each widget id on the main dispatcher with itself as the continuation. A
 * resume (label 1) only logs a failed redraw. Exceptions after the widget lookup are logged, and
 * both paths end in Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.appwidget.AppWidgetManager
import android.content.SharedPreferences
import app.billing.MessageCache
import app.billing.UsageKind
import androidx.work.ListenableWorker
import app.resources.getPersonaNudgingWidgetData
import app.resources.putPersonaNudgingWidgetData
import app.resources.updateWidgetView
import app.widget.getAppWidgetIds2
import es.antonborri.home_widget.HomeWidgetPlugin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import network.ApiClients
import th.co.peltebex.tds_home_widget.PersonaNudgingWidget
import th.co.peltebex.tds_home_widget.PersonaNudgingWidgetData
import th.co.peltebex.tds_home_widget.worker.NudgingUpdateWorker

internal class UpdateNudgingWidgetAction(
    val worker: NudgingUpdateWorker,
    val lastUpdateTime: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 on first entry and 1 after the redraw has started, so that a resume only checks the
     * redraw's result.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateNudgingWidgetAction(worker, lastUpdateTime, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        return (create(value, value1 as Continuation<*>) as UpdateNudgingWidgetAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        if (label != 0) {
            // Resumed once the widget views were redrawn
            try {
                o.getOrThrow()
            } catch (e: Exception) {
                android.util.Log.e("WidgetUpdateWorker.nudging", "update widget error: " + e.message, e)
            }
            return Unit
        }
        // This sits outside the try, so a failure passed in on first entry reaches the caller
        // instead of being logged.
        o.getOrThrow()
        ApiClients.initialize(worker.applicationContext)
        val widgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(worker.applicationContext)
        val personaNudgingWidgetIds: IntArray =
            worker.applicationContext.getAppWidgetIds2(PersonaNudgingWidget::class.java.name)
        if (personaNudgingWidgetIds.isEmpty()) {
            android.util.Log.d("WidgetUpdateWorker.nudging", "No app widgets found to update.")
            ListenableWorker.Result.success()
        }
        try {
            val sharedPref: SharedPreferences =
                HomeWidgetPlugin.getData(worker.applicationContext)
            val widgetData: PersonaNudgingWidgetData? =
                sharedPref.getPersonaNudgingWidgetData()
            // Takes the first cached message of kind SKU. Its text, with {LAST_UPDATE_TIME}
            // replaced by lastUpdateTime, overrides the stored message.
            val skuItem = MessageCache.getInstance(worker.applicationContext).messages
                .firstOrNull { it.type == UsageKind.SKU }
            // Stays the stored message when there is no SKU item or its text is null.
            var message: String? = widgetData?.message
            if (skuItem != null) {
                val skuMessage: String? = skuItem.message
                if (skuMessage != null) {
                    message = skuMessage.replace("{LAST_UPDATE_TIME}", lastUpdateTime)
                    android.util.Log.d("WidgetUpdateWorker.nudging", "skuMessage=$skuMessage")
                }
            }
            if (widgetData != null) {
                // Moves one item forward and wraps past the end. For example, index 2 with 3 items
                // gives 3, which getOrNull finds missing, so the index becomes 0. A null index
                // starts at 1, and a null itemList always yields 0.
                var index: Int = (widgetData.index ?: 0) + 1
                if (widgetData.itemList?.getOrNull(index) == null) {
                    index = 0
                }

                // Update SharedPreferences with the new index and message
                sharedPref.edit().putPersonaNudgingWidgetData(
                    widgetData.copy(index = index, message = message)
                ).apply()
                android.util.Log.d("WidgetUpdateWorker.nudging", "will update widget with index=$index")
            }

            // Update widget with the latest index
            label = 1
            if (suspend { withContext(Dispatchers.Main) {
                    for (widgetId: Int in personaNudgingWidgetIds) {
                        // Each widget reads the same preferences object just edited, and apply()
                        // updates that object in memory at once.
                        updateWidgetView(
                            worker.applicationContext,
                            widgetManager,
                            widgetId,
                            sharedPref
                        )
                    }
                    Unit
                } }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Exception) {
            android.util.Log.e("WidgetUpdateWorker.nudging", "update widget error: " + e.message, e)
        }
        return Unit
    }
}
