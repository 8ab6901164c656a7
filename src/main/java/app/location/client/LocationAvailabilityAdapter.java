/*
 * Turns a callback that reports a status and a location availability into the completion of the
 * task given at construction.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationAvailabilityAdapter extends LocationAvailabilityCallbackStub {
    public final TaskCompletionSource callback;

    public LocationAvailabilityAdapter(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.LocationAvailabilityCallbackStub
    public final void onLocationAvailabilityResult(Status status, LocationAvailability locationAvailability) {
        // On a successful status the availability becomes the task result; on any other status the
        // task fails with an API exception built from that status.
        TaskUtil.setResultOrApiException(status, locationAvailability, this.callback);
    }
}
