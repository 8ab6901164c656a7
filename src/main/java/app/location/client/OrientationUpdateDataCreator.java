/*
 * Reads an OrientationUpdateData from a safe-parcel object. Field 1 is the version, field 2 the
 * nested request parsed by its own creator, and fields 3 and 4 the raw callback binders; unknown
 * ids are skipped.
 */
package app.location.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OrientationUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        OrientationRequestData request = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // The version defaults to 1 when field 1 is absent. A missing request or binder stays
        // null, and the constructor then leaves the matching field null.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                request = SafeParcelReader.createParcelable(parcel, header, OrientationRequestData.CREATOR);
            } else if (fieldId == 3) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                iBinder2 = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Binders are passed raw, so the constructor does the conversion to callback interfaces.
        return new OrientationUpdateData(i, request, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrientationUpdateData[i];
    }
}
