/*
 * Adds geofences to a LocationClient for a pending intent, using a GeofenceRequest. The completion
 * source from LocationApiImpl.newCompletionSource links the outcome back to this call.
 */
package app.location.client;

import android.app.PendingIntent;

import locationapi.GeofenceRequest;
import tasks.CancellableTaskSource;

public final class RemoveLocationPendingIntentCall extends ClickListener {
    public final PendingIntent pendingIntent;
    public final GeofenceRequest request;

    public RemoveLocationPendingIntentCall(com.google.android.gms.common.api.m_2 client, GeofenceRequest request, PendingIntent pendingIntent) {
        super(client, 1);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void run(com.google.android.gms.common.api.b_2 baseClient) {
        LocationClient locationClient = (LocationClient) baseClient;
        // A new source is made on each run, so each run reports separately to this call.
        CancellableTaskSource completer = LocationApiImpl.newCompletionSource(this);
        locationClient.addGeofences(request, pendingIntent, completer);
    }
}
