/*
 * Turns geofence requests into client calls. Removals go through IntentOrListCall, and additions
 * through RemoveLocationPendingIntentCall, whose run adds geofences. Each call gets a completion
 * source from newCompletionSource, which links the task's completion back to that call.
 */
package app.location.client;

import android.app.PendingIntent;

import java.util.List;

import locationapi.GeofenceOperations;
import locationapi.GeofenceRegion;
import locationapi.GeofenceRequest;
import locationapi.GeofenceRequestBuilder;
import tasks.CancellableTaskSource;

public final class LocationApiImpl implements GeofenceOperations {

    /**
     * Attaches a ResultConsumer of kind 0 holding the given call, so whatever completes the
     * returned source's task is reported to that call.
     */
    public static CancellableTaskSource newCompletionSource(ClickListener clickListener) {
        CancellableTaskSource source = new CancellableTaskSource();
        source.getTask().addOnCompleteListener(new ResultConsumer(clickListener, 0));
        return source;
    }

    @Override
    public final com.google.android.gms.common.api.s_2 removeWithIds(com.google.android.gms.common.api.m_2 client, List<String> ids) {
        // Kind 1 makes IntentOrListCall read its payload as a list of geofence ids.
        return client.m(new IntentOrListCall(client, ids, 1));
    }

    @Override
    public final com.google.android.gms.common.api.s_2 removeWithIntent(com.google.android.gms.common.api.m_2 client, PendingIntent pendingIntent) {
        // Kind 0 makes IntentOrListCall read its payload as a PendingIntent.
        return client.m(new IntentOrListCall(client, pendingIntent, 0));
    }

    @Override
    @Deprecated
    public final com.google.android.gms.common.api.s_2 requestWithIntent(com.google.android.gms.common.api.m_2 client, List<GeofenceRegion> geofences, PendingIntent pendingIntent) {
        // Wraps the bare geofence list in a GeofenceRequest with initial trigger 5, then follows
        // the same path as requestWithRequest.
        GeofenceRequestBuilder builder = new GeofenceRequestBuilder();
        builder.addGeofences(geofences);
        builder.setInitialTrigger(5);
        GeofenceRequest request = builder.build();
        return client.m(new RemoveLocationPendingIntentCall(client, request, pendingIntent));
    }

    @Override
    public final com.google.android.gms.common.api.s_2 requestWithRequest(com.google.android.gms.common.api.m_2 client, GeofenceRequest request, PendingIntent pendingIntent) {
        return client.m(new RemoveLocationPendingIntentCall(client, request, pendingIntent));
    }
}
