/*
 * WorkManager job that, on each run, sets up localization and API clients, then on the IO
 * dispatcher runs SharedWorker and after it each class in workerClasses, one at a time in list
 * order. The workers are built by reflection with this worker's context and parameters, and their
 * results are ignored. Any Exception is logged and the run still reports success; schedule
 * registers the job as unique periodic work.
 */
package th.co.peltebex.tds_home_widget.worker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usage.LocalizationsManager
import app.widget.formatTime
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import network.ApiClients
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WidgetUpdateWorker(
    appContext: Context,
    internal val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Each class needs a public (Context, WorkerParameters) constructor and must be a
     * CoroutineWorker; otherwise construction or the cast throws and later entries are skipped.
     */
    internal val workerClasses: List<Class<*>> = listOf(
        NudgingUpdateWorker::class.java,
        UsageUpdateWorker::class.java
    )

    override suspend fun doWork(): Result {
        val startMillis = System.currentTimeMillis()
        try {
            val startTime = Calendar.getInstance().time
            Log.d("WidgetUpdateWorker.core", "start WidgetUpdateWorker at ${startTime.formatTime()}")
            LocalizationsManager.initialize(applicationContext)
            ApiClients.initialize(applicationContext)
            withContext(Dispatchers.IO) {
                // The persona messages the widgets show are fetched first.
                SharedWorker(applicationContext, workerParams).doWork()
                // Runs each widget worker with this worker's parameters.
                for (workerClass in workerClasses) {
                    val worker = workerClass
                        .getConstructor(Context::class.java, WorkerParameters::class.java)
                        .newInstance(applicationContext, workerParams) as CoroutineWorker
                    worker.doWork()
                }
            }
        } catch (exception: Exception) {
            Log.e("WidgetUpdateWorker.core", "error WidgetUpdateWorker", exception)
        }
        val durationMillis = System.currentTimeMillis() - startMillis
        val finishTime = Calendar.getInstance().time
        Log.d(
            "WidgetUpdateWorker.core",
            "finish WidgetUpdateWorker at ${finishTime.formatTime()} in $durationMillis ms"
        )
        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            // UPDATE keeps a job already enqueued under this name but applies the new request; 15
            // minutes is WorkManager's minimum periodic interval.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "tds_home_widget.worker.periodic",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequest.Builder(
                        WidgetUpdateWorker::class.java,
                        15,
                        TimeUnit.MINUTES
                    ).build()
                )
        }
    }
}
