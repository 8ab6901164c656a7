/*
 * Holds a postal address whose nine optional string fields Gson fills from the JSON keys in the
 * annotations, and which Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a parcel stores
 * values only by position.
 */
package sdk.core.common.extras.ui

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class Address(
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_id") val addressId: String? = null,
    @SerializedName("address_type") val addressType: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("subdistrict") val subDistrict: String? = null,
    @SerializedName("type") val type: String? = null,
) : Parcelable {
    /**
     * Returns the same fixed text whatever the field values are, so logging an Address shows none
     * of its contents.
     */
    override fun toString(): String = "EOFException"

    override fun describeContents(): Int = 0
    /**
     * Writes each field with writeString, which also accepts null, in declaration order;
     * reordering these lines without reordering the reads in createFromParcel would move every
     * value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address)
        writeString(addressId)
        writeString(addressType)
        writeString(country)
        writeString(district)
        writeString(postalCode)
        writeString(province)
        writeString(subDistrict)
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an all-null array of the requested size, which the platform then fills with
         * objects made by createFromParcel.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
