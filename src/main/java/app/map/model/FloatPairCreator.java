/*
 * Rebuilds a StreetViewPanoramaOrientation from a safe-parcel stream. It reads two floats from
 * fields 2 and 3 into width and on, then passes them to the constructor in that order.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class FloatPairCreator implements Parcelable.Creator<com.google.android.gms.maps.model.StreetViewPanoramaOrientation> {

	@NonNull
	@Override
	public final com.google.android.gms.maps.model.StreetViewPanoramaOrientation createFromParcel(@NonNull Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		float width = 0.0f;
		float on = 0.0f;

		// Loops until the position reaches the end taken from the object header, skipping ids
		// other than 2 and 3; a parcel holding only field 3 with value 1.5 yields width 0 and on
		// 1.5.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					width = SafeParcelReader.readFloat(parcel, header);
					break;
				case 3:
					on = SafeParcelReader.readFloat(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new com.google.android.gms.maps.model.StreetViewPanoramaOrientation(width, on);
	}

	@NonNull
	@Override
	public final com.google.android.gms.maps.model.StreetViewPanoramaOrientation[] newArray(int size) {
		return new com.google.android.gms.maps.model.StreetViewPanoramaOrientation[size];
	}
}
