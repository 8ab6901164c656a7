/*
 * Rebuilds an IntHolder from a parcel, taking its single int from field id 2 and skipping every
 * other field until the header's end position.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class IntValueCreator implements Parcelable.Creator<IntHolder> {

	@NonNull
	@Override
	public final IntHolder createFromParcel(@NonNull Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		int value = 0;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			if (ParcelReader.getFieldId(header) != 2) {
				ParcelReader.skipField(parcel, header);
				continue;
			}

			// With no id-2 field the value stays 0; with several, the last one read is kept.
			value = ParcelReader.readInt(parcel, header);
		}

		ParcelReader.finishHeader(parcel, end);
		return new IntHolder(value);
	}

	@NonNull
	@Override
	public final IntHolder[] newArray(int size) {
		return new IntHolder[size];
	}
}
