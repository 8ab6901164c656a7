/*
 * Rebuilds a ParamsBundle from a parcel by reading field 2 as its Bundle and skipping any other
 * field id.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParamsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Reads headers until the object's end; a repeated field 2 keeps the last, and if none
        // appears the wrapper gets null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParamsBundle(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParamsBundle[i];
    }
}
