/*
 * Wraps a Status so it can be returned as a Result and sent through a Parcel in safe-parcel
 * format, with the Status stored as field 1. LocationStatusResultCreator reads that field back,
 * and the shared success instance carries Status.RESULT_SUCCESS.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationStatusResult extends AbstractSafeParcelable implements Result {
    public final Status status;

    public static final Parcelable.Creator<LocationStatusResult> CREATOR = new LocationStatusResultCreator();
    public static final LocationStatusResult success = new LocationStatusResult(Status.RESULT_SUCCESS);

    public LocationStatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match the creator, which keeps only field 1. A null status is left out
        // because writeNull is false.
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
