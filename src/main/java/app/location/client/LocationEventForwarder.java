/*
 * Location callback that relays each event to the ItemList currently held by its LocationDelegate.
 * Each event is wrapped in a TaskResultConsumer whose kind differs by event: 3 for a result, 4 for
 * availability and 5 for removal.
 */
package app.location.client;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.LocationCallbackStub;

public final class LocationEventForwarder extends LocationCallbackStub {
    public final LocationDelegate delegate;

    public LocationEventForwarder(LocationDelegate locationDelegate) {
        this.delegate = locationDelegate;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        // The delegate is fetched on every call, so a replacement set on the LocationDelegate is
        // used by later events.
        this.delegate.getDelegate().notifyListener(new TaskResultConsumer(locationAvailability, 4));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.delegate.getDelegate().notifyListener(new TaskResultConsumer(locationResult, 3));
    }

    @Override
    public final void onRemoved() {
        this.delegate.getDelegate().notifyListener(new TaskResultConsumer(this, 5));
    }
}
