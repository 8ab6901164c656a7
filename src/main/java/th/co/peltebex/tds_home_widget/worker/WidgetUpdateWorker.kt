package th.co.peltebex.tds_home_widget.worker

import Ik.h0_2
import Ik.m_2
import app.usage.LocalizationsManager
import app.widget.WidgetUtils
import e6.A_2
import e6.N_2
import e6.X_2
import network.ApiClients
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Each run drives the child widget workers in sequence within this one WorkManager job.
 */
class WidgetUpdateWorker(
    appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val workerClasses: List<Class<*>> = listOf(
        NudgingUpdateWorker::class.java,
        UsageUpdateWorker::class.java
    )

    /**
     * Returns A_2.e() whether or not the inner work threw, because any Exception is only logged.
     */
    override suspend fun doWork(): A_2 {
        val startMillis = System.currentTimeMillis()
        try {
            val startTime = Calendar.getInstance().time
            Log.d("WidgetUpdateWorker.core", "start WidgetUpdateWorker at ${WidgetUtils.formatTime(startTime)}")
            // Both are initialized on every run, before any child worker is constructed.
            LocalizationsManager.initialize(applicationContext)
            ApiClients.initialize(applicationContext)
            m_2.h(h0_2.c()) {
                // Runs each widget worker with this worker's parameters.
                for (workerClass in workerClasses) {
                    // Each child class needs a public (Context, WorkerParameters) constructor.
                    // Otherwise getConstructor throws NoSuchMethodException, which is caught
                    // below, and the remaining workers are skipped.
                    val worker = workerClass
                        .getConstructor(Context::class.java, WorkerParameters::class.java)
                        .newInstance(applicationContext, workerParams) as CoroutineWorker
                    // The children run one after another, so an exception in one stops the
                    // children after it.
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
            "finish WidgetUpdateWorker at ${WidgetUtils.formatTime(finishTime)} in $durationMillis ms"
        )
        return A_2.e()
    }

    companion object {
        fun schedule(context: Context) {
            X_2.a
                .b(context)
                .l(
                    "tds_home_widget.worker.periodic",
                    e6.m_2.UPDATE,
                    N_2.a_2(
                        WidgetUpdateWorker::class.java,
                        15,
                        TimeUnit.MINUTES
                    ).b()
                )
        }
    }
}
