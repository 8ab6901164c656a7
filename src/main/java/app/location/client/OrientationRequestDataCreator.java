/*
 * Rebuilds an OrientationRequestData from a parcel, reading fields by id until the object's end.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.ClientInfo;
import locationapi.OrientationRequest;
import parcel.ParcelReader;

public final class OrientationRequestDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Starts from the shared defaults, so an absent field 1 or 2 yields the 20000 request or
        // the empty list, while an absent tag stays null.
        OrientationRequest request = OrientationRequestData.defaultRequest;
        List list = OrientationRequestData.emptyList;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                request = ParcelReader.createParcelable(parcel, header, OrientationRequest.CREATOR);
            } else if (fieldId == 2) {
                // Each element is rebuilt with ClientInfo.CREATOR.
                list = ParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so data with extra fields still reads.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                str = ParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new OrientationRequestData(request, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrientationRequestData[i];
    }
}
