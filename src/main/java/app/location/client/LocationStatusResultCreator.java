/*
 * Rebuilds a LocationStatusResult from a safe-parcel object by walking its field headers up to the
 * object's end. Field 1 becomes the Status and any other id is skipped, so unknown fields do not
 * break parsing.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationStatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the recorded end. A parcel without
        // field 1 still succeeds and yields a null status.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationStatusResult(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationStatusResult[i];
    }
}
