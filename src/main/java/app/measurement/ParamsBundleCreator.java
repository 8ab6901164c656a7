/*
 * Rebuilds a ParamsBundle from a Parcel by reading headers up to the position from c_2.i0; a
 * header whose c_2.O value is 2 is read as the bundle and any other goes to c_2.h0.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import td.c_2;

public final class ParamsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = c_2.i0(parcel);
        // If field 2 never appears, the result wraps a null bundle.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = c_2.X(parcel);
            if (c_2.O(header) != 2) {
                c_2.h0(parcel, header);
            } else {
                bundle = c_2.g(parcel, header);
            }
        }
        c_2.N(parcel, end);
        return new ParamsBundle(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParamsBundle[i];
    }
}
