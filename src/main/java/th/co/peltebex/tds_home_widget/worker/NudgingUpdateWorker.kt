/*
 * A WorkManager coroutine worker that logs a formatted timestamp and then runs
 * UpdateNudgingWidgetAction on the IO dispatcher, passing this worker and that same timestamp
 * string. It logs the elapsed milliseconds and reports success.
 */
package th.co.peltebex.tds_home_widget.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.formatTime
import app.widget.worker.UpdateNudgingWidgetAction
import java.util.Calendar

class NudgingUpdateWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "WidgetUpdateWorker.nudging"
    }

    override suspend fun doWork(): Result {
        val currentDate = Calendar.getInstance().time
        val dateString = currentDate.formatTime()
        Log.d(TAG, "NudgingUpdateWorker Timestamp=$dateString")

        val currentTime = System.currentTimeMillis()

        // doWork suspends here until the action block finishes, so the timing below covers the
        // whole update.
        withContext(Dispatchers.IO, UpdateNudgingWidgetAction(this@NudgingUpdateWorker, dateString, null) as suspend CoroutineScope.() -> Any?)

        val endTime = System.currentTimeMillis()
        Log.d(TAG, "finish NudgingUpdateWorker in " + (endTime - currentTime) + " ms")
        // There is no retry or failure result here. An exception thrown by the block propagates
        // out of doWork instead.
        return Result.success()
    }
}
