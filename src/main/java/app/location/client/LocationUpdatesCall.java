/*
 * Registers location updates for a listener reference on a LocationClient, and passes along the
 * task source that carries the result.
 */
package app.location.client;

import com.google.android.gms.location.LocationRequest;

import callbacks.LocationListenerRef;
import calls.ClientCall;
import tasks.CancellableTaskSource;

public final class LocationUpdatesCall implements ClientCall {
    /**
     * 0 selects requestLocationUpdates, and any other value selects
     * requestLocationCallbackUpdates.
     */
    public final int operation;
    public final LocationRequest request;
    public final LocationListenerRef listener;

    public LocationUpdatesCall(LocationListenerRef listener, LocationRequest request, int operation) {
        this.operation = operation;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object source) {
        LocationRequest request = this.request;
        LocationListenerRef listener = this.listener;
        int operation = this.operation;
        CancellableTaskSource completer = (CancellableTaskSource) source;
        LocationClient locationClient = (LocationClient) client;
        // Both branches pass the same listener, request and completer; only the client method
        // differs.
        switch (operation) {
            case 0: {
                com.google.android.gms.common.api.a_2.d_2 clientKey = ItemList.CLIENT_KEY;
                locationClient.requestLocationUpdates(listener, request, completer);
                return;
            }
        }
        com.google.android.gms.common.api.a_2.d_2 clientKey = ItemList.CLIENT_KEY;
        locationClient.requestLocationCallbackUpdates(listener, request, completer);
        return;
    }
}
