package app.core.common.entry.amount

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of AmountRequest's "datasets"; its callers read no fields of it, so it parcels nothing.
 */
class Dataset : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Dataset> {
        override fun createFromParcel(parcel: Parcel): Dataset = Dataset()

        override fun newArray(size: Int): Array<Dataset?> = arrayOfNulls(size)
    }
}
