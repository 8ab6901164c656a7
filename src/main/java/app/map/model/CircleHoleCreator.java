/*
 * Rebuilds a StyleSpan from a safe-parcel stream, taking a StrokeStyle from field 2 and a double
 * from field 3 and skipping any other field id until the end recorded in the object header.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class CircleHoleCreator implements Parcelable.Creator<StyleSpan> {

	@NonNull
	@Override
	public final StyleSpan createFromParcel(@NonNull Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		StrokeStyle s = null;
		double radius = 0.0;

		// If an id repeats, the later value overwrites the earlier one; if field 2 never appears,
		// the span is built with s null and radius 0.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					s = SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
					break;
				case 3:
					radius = SafeParcelReader.readDouble(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new StyleSpan(s, radius);
	}

	@NonNull
	@Override
	public final StyleSpan[] newArray(int size) {
		return new StyleSpan[size];
	}
}
