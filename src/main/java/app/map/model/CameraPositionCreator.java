/*
 * Rebuilds a CameraPosition from a safe-parcel stream. It reads the object header to learn where
 * the object ends, walks the tagged fields up to that point, and then checks that it stopped
 * exactly at the end. Fields 2 to 5 fill target, zoom, tilt and bearing, and any other id is
 * skipped.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class CameraPositionCreator implements Parcelable.Creator<CameraPosition> {

	@NonNull
	@Override
	public final CameraPosition createFromParcel(@NonNull Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		LatLng target = null;
		// Absent fields keep these defaults, so a parcel carrying only field 3 with value 5 yields
		// target null, zoom 5, tilt 0 and bearing 0.
		float zoom = 0.0f;
		float tilt = 0.0f;
		float bearing = 0.0f;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 3:
					zoom = SafeParcelReader.readFloat(parcel, header);
					break;
				case 4:
					tilt = SafeParcelReader.readFloat(parcel, header);
					break;
				case 5:
					bearing = SafeParcelReader.readFloat(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new CameraPosition(target, zoom, tilt, bearing);
	}

	@NonNull
	@Override
	public final CameraPosition[] newArray(int size) {
		return new CameraPosition[size];
	}
}
