package sdk.core.common.entity.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of ItemGroup's "items"; its callers read no fields of it, so it parcels nothing.
 */
internal class ShopItem : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopItem> {
        override fun createFromParcel(parcel: Parcel): ShopItem = ShopItem()

        override fun newArray(size: Int): Array<ShopItem?> = arrayOfNulls(size)
    }
}
