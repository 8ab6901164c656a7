/*
 * Service callbacks that DispatchTask uses: when onStopRequest returns true, it calls
 * completeWakefulIntent with its intent.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    boolean onStopRequest(int startId);

    void completeWakefulIntent(Intent intent);

    void onJobFinished(JobParameters jobParameters, boolean needReschedule);
}
