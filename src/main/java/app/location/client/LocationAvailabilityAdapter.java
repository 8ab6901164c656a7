/*
 * Completes the stored task from a location availability reply. The status and the availability
 * are handed together to TaskResults.complete, so the task's outcome follows how that helper
 * treats the status.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import calls.TaskResults;
import tasks.CancellableTaskSource;

public final class LocationAvailabilityAdapter extends LocationAvailabilityCallbackStub {
    public final CancellableTaskSource callback;

    public LocationAvailabilityAdapter(CancellableTaskSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.LocationAvailabilityCallbackStub
    public final void onLocationAvailabilityResult(Status status, LocationAvailability locationAvailability) {
        TaskResults.complete(status, locationAvailability, this.callback);
    }
}
