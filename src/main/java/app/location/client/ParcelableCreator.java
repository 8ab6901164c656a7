/*
 * Rebuilds a ClientIdentity from a parcel written in tagged-field form. The header check gives the
 * end position of the object. Each field header is then read, and its id picks the target: id 1 is
 * an int, ids 3, 4 and 6 are strings, id 7 is a nested ClientIdentity and id 8 is a list of
 * Feature. Fields that never appear keep their null or 0 defaults.
 */
package app.location.client;

import app.common.model.Feature;
import app.common.safeparcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList features = null;
        ClientIdentity inner = null;
        String string3 = null;
        String string4 = null;
        String string6 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Id 1 is handled outside the switch, and every other id goes through the switch.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 3:
                        string3 = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        string4 = ParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        string6 = ParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        inner = ParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
                        break;
                    case 8:
                        features = ParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped by their header, so the loop stays aligned on
                        // the next field instead of failing.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(i, string3, string4, string6, features, inner);
    }

    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
