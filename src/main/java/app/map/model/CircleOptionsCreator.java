package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

/** Reconstructs a CircleOptions from a Parcel; the field ids are those of CircleOptions.writeToParcel. */
public final class CircleOptionsCreator implements Parcelable.Creator<CircleOptions> {

	@NonNull
	@Override
	public final CircleOptions createFromParcel(@NonNull Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		CircleOptions options = new CircleOptions();
		// Fields may come in any order; unknown ids are skipped.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					options.center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 3:
					options.radius = SafeParcelReader.readDouble(parcel, header);
					break;
				case 4:
					options.strokeWidth = SafeParcelReader.readFloat(parcel, header);
					break;
				case 5:
					options.strokeColor = SafeParcelReader.readInt(parcel, header);
					break;
				case 6:
					options.fillColor = SafeParcelReader.readInt(parcel, header);
					break;
				case 7:
					options.zIndex = SafeParcelReader.readFloat(parcel, header);
					break;
				case 8:
					options.clickable = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 9:
					options.visible = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 10:
					options.strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return options;
	}

	@NonNull
	@Override
	public final CircleOptions[] newArray(int size) {
		return new CircleOptions[size];
	}
}
