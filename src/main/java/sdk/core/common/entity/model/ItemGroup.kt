/*
 * Holds an image string and a list of ShopItem entries, filled by Gson and passed between Android
 * components as a Parcelable. writeToParcel and ItemGroupCreator must agree on field order,
 * because a parcel is read back in the order it was written.
 */
package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

internal class ItemGroup(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("items")
    val items: List<ShopItem?>? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // A null list writes only 0. Otherwise it writes 1 and the size, then 0 for each null
        // entry or 1 followed by that item's fields. So [a, null] becomes 1, 2, 1, a's fields, 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (shopItem in items) {
                when (shopItem) {
                    null -> parcel.writeInt(0)
                    else -> {
                        parcel.writeInt(1)
                        shopItem.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    class ItemGroupCreator: Parcelable.Creator<ItemGroup> {
        override fun createFromParcel(parcel: Parcel): ItemGroup {
            val image = parcel.readString()
            var items: ArrayList<ShopItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    // Each entry's flag decides between null and delegating to ShopItem.CREATOR.
                    items.add(if (parcel.readInt() == 0) null else ShopItem.CREATOR.createFromParcel(parcel))
                }
            }
            return ItemGroup(image, items)
        }

        override fun newArray(size: Int): Array<ItemGroup?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemGroup> = ItemGroupCreator()
    }
}
