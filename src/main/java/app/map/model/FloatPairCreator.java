/*
 * Rebuilds an a_2 instance from a parcel, passing field id 2 as its first constructor argument and
 * id 3 as its second; other ids are skipped and reading stops at the end position from the header.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class FloatPairCreator implements Parcelable.Creator<com.google.android.gms.maps.model.a_2> {

	@NonNull
	@Override
	public final com.google.android.gms.maps.model.a_2 createFromParcel(@NonNull Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		// Either value stays 0.0f when its id is absent, and a repeated id keeps only its last
		// reading.
		float width = 0.0f;
		float on = 0.0f;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					width = ParcelReader.readFloat(parcel, header);
					break;
				case 3:
					on = ParcelReader.readFloat(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}

		ParcelReader.finishHeader(parcel, end);
		return new com.google.android.gms.maps.model.a_2(width, on);
	}

	@NonNull
	@Override
	public final com.google.android.gms.maps.model.a_2[] newArray(int size) {
		return new com.google.android.gms.maps.model.a_2[size];
	}
}
