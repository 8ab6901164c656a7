package th.co.peltebex.tds_home_widget.worker

import Ik.Dispatchers
import Ik.withContext
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.WidgetUtils
import app.widget.worker.UpdateNudgingWidgetAction
import java.util.Calendar

class NudgingUpdateWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "WidgetUpdateWorker.nudging"
    }

    override suspend fun doWork(): Result {
        val currentDate = Calendar.getInstance().time
        val dateString = WidgetUtils.formatTime(currentDate)
        Log.d(TAG, "NudgingUpdateWorker Timestamp=$dateString")

        // Timing starts after the timestamp is logged, so the duration covers only the update
        // action.
        val currentTime = System.currentTimeMillis()

        withContext(Dispatchers.c()) {
            UpdateNudgingWidgetAction(this@NudgingUpdateWorker, dateString)
        }

        val endTime = System.currentTimeMillis()
        Log.d(TAG, "finish NudgingUpdateWorker in " + (endTime - currentTime) + " ms")
        // Success is returned whatever the action did; an exception from it leaves doWork without
        // a result.
        return Result.success()
    }
}
