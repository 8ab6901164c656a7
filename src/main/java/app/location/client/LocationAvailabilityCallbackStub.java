/*
 * Receiving side of the availability status callback. Transaction code 1 is decoded into a Status
 * and a LocationAvailability and passed to onLocationAvailabilityResult; other codes return false.
 */
package app.location.client;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityCallbackStub extends BroadcastAnalyticScreenUseCase implements LocationAvailabilityCallback {
    public LocationAvailabilityCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    public abstract void onLocationAvailabilityResult(Status status, LocationAvailability locationAvailability);

    @Override
    public final boolean dispatch(int i, Parcel parcel) {
        if (i != 1) {
            return false;
        }
        // Read order must match the sender's write order: the status first, then the availability.
        Status status = (Status) FileUtil.readParcelable(parcel, Status.CREATOR);
        LocationAvailability locationAvailability = (LocationAvailability) FileUtil.readParcelable(parcel, LocationAvailability.CREATOR);
        FileUtil.enforceNoDataAvail(parcel);
        onLocationAvailabilityResult(status, locationAvailability);
        return true;
    }
}
