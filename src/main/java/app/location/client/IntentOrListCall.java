/*
 * Removes geofences from a LocationClient, with kind choosing how payload is read: kind 0 reads it
 * as a PendingIntent, and any other kind as a List of ids. LocationApiImpl.newCompletionSource
 * links the removal's outcome back to this call.
 */
package app.location.client;

import android.app.PendingIntent;

import java.util.List;

public final class IntentOrListCall extends ClickListener {
    public final int kind;
    /**
     * Must match kind: a PendingIntent for kind 0 and a List otherwise, or the cast in run fails
     * with ClassCastException.
     */
    public final Object payload;

    public IntentOrListCall(com.google.android.gms.common.api.m_2 client, Object item, int kind) {
        super(client, 1);
        this.kind = kind;
        payload = item;
    }

    @Override
    public final void run(com.google.android.gms.common.api.b_2 baseClient) {
        switch (kind) {
            case 0:
                ((LocationClient) baseClient).removeGeofences(RemovalRequest.forPendingIntent((PendingIntent) payload), LocationApiImpl.newCompletionSource(this));
                return;
            default:
                ((LocationClient) baseClient).removeGeofences(RemovalRequest.forIds((List) payload), LocationApiImpl.newCompletionSource(this));
        }
    }
}
