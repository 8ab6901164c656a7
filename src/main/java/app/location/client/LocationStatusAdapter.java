/*
 * Turns a callback that reports a status and a location into the completion of the stored task.
 */
package app.location.client;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusAdapter extends LocationStatusCallbackStub {
    public final TaskCompletionSource callback;

    public LocationStatusAdapter(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.LocationStatusCallbackStub
    public final void onLocationStatus(Status status, Location location) {
        // A successful status makes the location the task result; otherwise the task fails with an
        // API exception for that status.
        TaskUtil.setResultOrApiException(status, location, this.callback);
    }
}
