/*
 * Rebuilds a CircleHole from a parcel: field id 2 holds a StrokeStyle read through its own
 * CREATOR, id 3 the radius, and every other id is skipped until the header's end position is
 * reached.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class CircleHoleCreator implements Parcelable.Creator<CircleHole> {

	@NonNull
	@Override
	public final CircleHole createFromParcel(@NonNull Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		// A missing id 2 leaves the style null and a missing id 3 leaves the radius at 0.0.
		StrokeStyle s = null;
		double radius = 0.0;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					s = ParcelReader.readParcelable(parcel, header, StrokeStyle.CREATOR);
					break;
				case 3:
					radius = ParcelReader.readDouble(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}

		ParcelReader.finishHeader(parcel, end);
		return new CircleHole(s, radius);
	}

	@NonNull
	@Override
	public final CircleHole[] newArray(int size) {
		return new CircleHole[size];
	}
}
