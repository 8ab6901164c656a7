/*
 * Holds an address that Gson fills from snake_case JSON keys and that can cross Android component
 * boundaries as a Parcelable. writeToParcel writes six strings and then the nullable editable
 * flag. AddressCreator reads them back in the same order, so any field change must be mirrored in
 * both places.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Address Information data model
 */
class AddressInfo(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("subdistrict")
    val subDistrict: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("editable")
    var editable: Boolean? = false,
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(subDistrict)
        writeString(district)
        writeString(province)
        writeString(postalCode)
        writeString(country)
        // editable is written as a presence int, followed by its value only when present: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        editable.let {
            writeInt(if (it == null) 0 else 1)
            if (it != null) writeInt(if (it) 1 else 0)
        }
    }

    class AddressCreator : Parcelable.Creator<AddressInfo> {
        /**
         * Fields are read in exactly the write order. For editable, the presence int is read first
         * and a second int is read only when it is nonzero, which restores null, true or false.
         */
        override fun createFromParcel(parcel: Parcel) = AddressInfo(
            address = parcel.readString(),
            subDistrict = parcel.readString(),
            district = parcel.readString(),
            province = parcel.readString(),
            postalCode = parcel.readString(),
            country = parcel.readString(),
            editable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<AddressInfo?>(size)
    }

    /**
     * The companion named CREATOR delegates to AddressCreator, giving the class the static CREATOR
     * field that Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddressInfo> by AddressCreator()
}
