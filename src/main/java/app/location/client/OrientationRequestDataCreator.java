/*
 * Reads an OrientationRequestData from a safe-parcel object, starting from defaults and replacing
 * each one when its field appears: field 1 is the request, field 2 the client list typed as
 * ClientIdentity, and field 3 the tag. Unknown field ids are skipped, and if a field repeats, the
 * last occurrence wins.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OrientationRequestDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DeviceOrientationRequest request = OrientationRequestData.defaultRequest;
        // These defaults mean an empty parcel object still decodes to the default request, the
        // shared empty list and a null tag.
        List list = OrientationRequestData.emptyList;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
            } else if (fieldId == 2) {
                list = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OrientationRequestData(request, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrientationRequestData[i];
    }
}
