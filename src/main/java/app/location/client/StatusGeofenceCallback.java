/*
 * Completes the stored task with no value for each geofencer reply. Every handler converts the int
 * status code into a Status through GeofenceStatusMapper.toStatusCode and passes it to
 * TaskResults.completeVoid. The request ids and pending intent are not used, so add, remove and
 * remove-by-intent replies are treated alike.
 */
package app.location.client;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import calls.TaskResults;
import location.GeofenceStatusMapper;
import tasks.CancellableTaskSource;

public final class StatusGeofenceCallback extends GeofencerCallbacksStub {
    public final CancellableTaskSource callback;

    public StatusGeofenceCallback(CancellableTaskSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.GeofencerCallbacksStub
    public final void onRemoveGeofencesByIntent(int i, PendingIntent pendingIntent) {
        TaskResults.completeVoid(new Status(GeofenceStatusMapper.toStatusCode(i)), this.callback);
    }

    @Override // app.location.client.GeofencerCallbacksStub
    public final void onAddGeofences(int i, String[] strArr) {
        TaskResults.completeVoid(new Status(GeofenceStatusMapper.toStatusCode(i)), this.callback);
    }

    @Override // app.location.client.GeofencerCallbacksStub
    public final void onRemoveGeofences(int i, String[] strArr) {
        TaskResults.completeVoid(new Status(GeofenceStatusMapper.toStatusCode(i)), this.callback);
    }
}
