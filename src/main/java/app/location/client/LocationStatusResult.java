/*
 * Parcelable wrapper around a single Status, written and read through the safe-parcel helpers with
 * Status as field 1.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcel.ParcelWriter;
import parcel.SafeParcelableBase;

public final class LocationStatusResult extends SafeParcelableBase implements com.google.android.gms.common.api.v_2 {
    public final Status status;

    public static final Parcelable.Creator<LocationStatusResult> CREATOR = new LocationStatusResultCreator();
    /**
     * Shared instance holding Status.f.
     */
    public static final LocationStatusResult success = new LocationStatusResult(Status.f);

    public LocationStatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status e() {
        return status;
    }

    /**
     * Writes status as field id 1 inside an object header. LocationStatusResultCreator reads field
     * 1 back, so changing the id breaks reading.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
