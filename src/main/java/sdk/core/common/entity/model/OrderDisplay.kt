package sdk.core.common.entity.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ShopInfo's "order_displays"; its callers read no fields of it, so it parcels nothing.
 */
class OrderDisplay : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDisplay> {
        override fun createFromParcel(parcel: Parcel): OrderDisplay = OrderDisplay()

        override fun newArray(size: Int): Array<OrderDisplay?> = arrayOfNulls(size)
    }
}
