/*
 * Rebuilds a StrokeStyle from a parcel by reading tagged fields up to the header's end position:
 * id 2 width, 3 stroke color, 4 fill color, 5 clickable, 6 a StylePattern read through its
 * CREATOR.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class StrokeStyleCreator implements Parcelable.Creator<StrokeStyle> {

	@NonNull
	@Override
	public final StrokeStyle createFromParcel(@NonNull Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		// Absent fields keep these values, so an empty body gives zero colors and width, not
		// clickable, and a null pattern.
		int strokeColor = 0;
		int fillColor = 0;
		float width = 0.0f;
		boolean clickable = false;
		StylePattern pattern = null;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					width = ParcelReader.readFloat(parcel, header);
					break;
				case 3:
					strokeColor = ParcelReader.readInt(parcel, header);
					break;
				case 4:
					fillColor = ParcelReader.readInt(parcel, header);
					break;
				case 5:
					clickable = ParcelReader.readBoolean(parcel, header);
					break;
				case 6:
					pattern = ParcelReader.readParcelable(parcel, header, StylePattern.CREATOR);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}

		ParcelReader.finishHeader(parcel, end);
		// Arguments follow the constructor order, which differs from the local declaration order
		// above.
		return new StrokeStyle(width, strokeColor, fillColor, clickable, pattern);
	}

	@NonNull
	@Override
	public final StrokeStyle[] newArray(int size) {
		return new StrokeStyle[size];
	}
}
