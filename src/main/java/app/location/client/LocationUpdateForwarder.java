/*
 * Location listener that relays to the ItemList held by its LocationDelegate. A location change
 * sends a CallbackHelper of kind 9, and removal sends a TaskResultConsumer of kind 6 that wraps
 * this listener.
 */
package app.location.client;

import android.location.Location;

import location.LocationListenerStub;

public final class LocationUpdateForwarder extends LocationListenerStub {
    public final LocationDelegate delegate;

    public LocationUpdateForwarder(LocationDelegate locationDelegate) {
        this.delegate = locationDelegate;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.delegate.getDelegate().notifyListener(new CallbackHelper(9));
    }

    @Override
    public final void onRemoved() {
        this.delegate.getDelegate().notifyListener(new TaskResultConsumer(this, 6));
    }
}
