/*
 * Removes registrations tied to a PendingIntent, with operation choosing what is removed.
 */
package app.location.client;

import android.app.PendingIntent;

import calls.ClientCall;
import tasks.CancellableTaskSource;

/**
 * Operation 0 removes location updates for the intent, and any other value removes geofences for
 * it.
 */
public final class RemoveUpdatesCall implements ClientCall {
    public final int operation;
    public final PendingIntent pendingIntent;

    public RemoveUpdatesCall(int i, PendingIntent pendingIntent) {
        operation = i;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object source) {
        PendingIntent pendingIntent = this.pendingIntent;
        int operation = this.operation;
        CancellableTaskSource completer = (CancellableTaskSource) source;
        LocationClient locationClient = (LocationClient) client;
        switch (operation) {
            case 0: 
                com.google.android.gms.common.api.a_2.d_2 clientKey = ItemList.CLIENT_KEY;
                // Passes null as the third argument.
                locationClient.removePendingIntentUpdates(pendingIntent, completer, null);
                return;
        }
        // Wraps the intent in a RemovalRequest and reports through the same task source as the
        // other branch.
        locationClient.removeGeofences(RemovalRequest.forPendingIntent(pendingIntent), completer);
        return;

    }
}
