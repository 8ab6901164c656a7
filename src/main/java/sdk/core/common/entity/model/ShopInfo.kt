/*
 * Shop details are mapped from JSON by Gson and carried between Android components as a
 * Parcelable. writeToParcel fixes the byte order and ShopInfoCreator reads it back field by field.
 * Both must change together, or later fields are read from the wrong position.
 */
package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class ShopInfo(
    @SerializedName("shop_display_name")
    val shopDisplayName: String? = null,
    @SerializedName("shop_logo_url")
    val shopLogoUrl: String? = null,
    @SerializedName("assets_info")
    val assetsInfo: List<AssetInfo?>? = null,
    @SerializedName("order_displays")
    val orderDisplays: OrderDisplay? = null,
    @SerializedName("deeplink_url")
    val deeplinkUrl: String? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopDisplayName)
        parcel.writeString(shopLogoUrl)
        // A null list writes only 0. Otherwise it writes 1 and the size, then 0 for each null
        // entry or 1 followed by that AssetInfo's fields. So [x, null] writes 1, 2, 1, x's fields,
        // 0.
        if (assetsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetsInfo.size)
            for (res in assetsInfo) {
                if (res == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    res.writeToParcel(parcel, flags)
                }
            }
        }
        // The single OrderDisplay uses the same 0 or 1 presence flag before its fields.
        if (orderDisplays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderDisplays.writeToParcel(parcel, flags)
        }
        parcel.writeString(deeplinkUrl)
    }

    class ShopInfoCreator: Parcelable.Creator<ShopInfo> {
        override fun createFromParcel(parcel: Parcel): ShopInfo {
            val shopDisplayName = parcel.readString()
            val shopLogoUrl = parcel.readString()
            var assetsInfo: ArrayList<AssetInfo?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                assetsInfo = ArrayList(size)
                for (i in 0 until size) {
                    assetsInfo.add(if (parcel.readInt() == 0) null else AssetInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // This flag must be read after the asset entries and before deeplinkUrl, matching the
            // write order.
            val orderDisplays: OrderDisplay? = if (parcel.readInt() == 0) null else OrderDisplay.CREATOR.createFromParcel(parcel)
            val deeplinkUrl = parcel.readString()
            return ShopInfo(shopDisplayName, shopLogoUrl, assetsInfo, orderDisplays, deeplinkUrl)
        }

        override fun newArray(size: Int): Array<ShopInfo?> {
            return Array(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = ShopInfoCreator()
    }
}
