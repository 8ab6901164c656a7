/*
 * Receiving side of the location status callback. Transaction code 1 is decoded into a Status and
 * a Location and passed to onLocationStatus; other codes return false.
 */
package app.location.client;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BroadcastAnalyticScreenUseCase implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    public abstract void onLocationStatus(Status status, Location location);

    @Override
    public final boolean dispatch(int i, Parcel parcel) {
        if (i != 1) {
            return false;
        }
        // The status is read before the location, matching the sender's write order.
        Status status = (Status) FileUtil.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) FileUtil.readParcelable(parcel, Location.CREATOR);
        FileUtil.enforceNoDataAvail(parcel);
        onLocationStatus(status, location);
        return true;
    }
}
