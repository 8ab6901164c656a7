/*
 * One-shot location callback. It sets the first result's value on the task, then unregisters
 * itself from the client under the key built for it with the "GetCurrentLocation" tag.
 */
package app.location.client;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import calls.ListenerKeys;
import location.LocationResultCallback;
import tasks.CancellableTaskSource;

public final class CurrentLocationCallback extends LocationResultCallback {
    public final CancellableTaskSource callback;
    public final LocationClient client;

    public CurrentLocationCallback(LocationClient locationClient, CancellableTaskSource taskCompletionSource) {
        this.callback = taskCompletionSource;
        this.client = locationClient;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.callback.setValue(locationResult.u());
        try {
            // Unregistering reports to a fresh task source, so its outcome cannot touch the
            // caller's task. A RemoteException is dropped because the value has already been set.
            this.client.unregisterListener(ListenerKeys.keyFor(this, "GetCurrentLocation"), false, new CancellableTaskSource());
        } catch (RemoteException unused) {
        }
    }
}
