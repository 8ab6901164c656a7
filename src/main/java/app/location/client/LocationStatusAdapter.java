/*
 * Completes the stored task from a location status reply by handing the status, the location and
 * the task source to TaskResults.complete.
 */
package app.location.client;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import calls.TaskResults;
import tasks.CancellableTaskSource;

public final class LocationStatusAdapter extends LocationStatusCallbackStub {
    public final CancellableTaskSource callback;

    public LocationStatusAdapter(CancellableTaskSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.LocationStatusCallbackStub
    public final void onLocationStatus(Status status, Location location) {
        TaskResults.complete(status, location, this.callback);
    }
}
