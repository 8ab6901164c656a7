package sdk.core.common.entity.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of ShopInfo's "assets_info"; its callers read no fields of it, so it parcels nothing.
 */
class AssetInfo : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AssetInfo> {
        override fun createFromParcel(parcel: Parcel): AssetInfo = AssetInfo()

        override fun newArray(size: Int): Array<AssetInfo?> = arrayOfNulls(size)
    }
}
