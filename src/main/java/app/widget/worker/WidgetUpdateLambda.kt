/*
 * Runs SharedWorker to completion first. It then starts every class in worker.workerClasses at
 * once as async jobs in the given scope. Each one is built reflectively through a (Context,
 * WorkerParameters) constructor and cast to CoroutineWorker.
 */
package app.widget.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import th.co.peltebex.tds_home_widget.worker.SharedWorker
import th.co.peltebex.tds_home_widget.worker.WidgetUpdateWorker

class WidgetUpdateLambda(private val worker: WidgetUpdateWorker) {
    suspend fun run(scope: CoroutineScope) {
        SharedWorker(worker.applicationContext, worker.workerParams).doWork()
        val jobs = worker.workerClasses.map { cls ->
            scope.async {
                (cls.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(
                        worker.applicationContext,
                        worker.workerParams
                    ) as CoroutineWorker).doWork()
            }
        }
        // Jobs are awaited in list order, and their Result values are discarded.
        jobs.forEach { d ->
            try {
                d.await()
            } catch (e: Exception) {
                // await rethrows a job's exception, and catching it here lets the remaining jobs
                // still be awaited.
                Log.e("WidgetUpdateWorker.core", "error worker", e)
            }
        }
    }
}
