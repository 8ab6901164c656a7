/*
 * Rebuilds a StreetViewSource from a safe-parcel stream, using the single int in field 2.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.StreetViewSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reconstructs an object of the appropriate type from a Parcel. */
public final class IntValueCreator implements Parcelable.Creator<StreetViewSource> {

	@NonNull
	@Override
	public final StreetViewSource createFromParcel(@NonNull Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int value = 0;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			// Every other id is skipped; if field 2 appears more than once the last read wins, and
			// if it never appears the value passed on is 0.
			if (SafeParcelReader.getFieldId(header) != 2) {
				SafeParcelReader.skipUnknownField(parcel, header);
				continue;
			}

			value = SafeParcelReader.readInt(parcel, header);
		}

		// Fails if reading stopped anywhere but the recorded end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new StreetViewSource(value);
	}

	@NonNull
	@Override
	public final StreetViewSource[] newArray(int size) {
		return new StreetViewSource[size];
	}
}
