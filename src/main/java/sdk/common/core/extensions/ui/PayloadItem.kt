package sdk.common.core.extensions.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * One slot of PayloadHolder; its callers read no fields of it, so it parcels nothing.
 */
class PayloadItem : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayloadItem> {
        override fun createFromParcel(parcel: Parcel): PayloadItem = PayloadItem()

        override fun newArray(size: Int): Array<PayloadItem?> = arrayOfNulls(size)
    }
}
