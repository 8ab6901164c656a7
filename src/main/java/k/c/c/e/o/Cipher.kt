/*
 * Nine nullable address strings that Gson fills from snake_case keys and that Android can parcel.
 * writeToParcel writes them in constructor order and CREATOR reads them back in that same order.
 * Reordering either side would silently shift values into the wrong fields.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable

class Cipher(
    @field:com.google.gson.annotations.SerializedName("address") val address: String? = null,
    @field:com.google.gson.annotations.SerializedName("address_id") val addressId: String? = null,
    @field:com.google.gson.annotations.SerializedName("address_type") val addressType: String? = null,
    @field:com.google.gson.annotations.SerializedName("country") val country: String? = null,
    @field:com.google.gson.annotations.SerializedName("district") val district: String? = null,
    @field:com.google.gson.annotations.SerializedName("postal_code") val postalCode: String? = null,
    @field:com.google.gson.annotations.SerializedName("province") val province: String? = null,
    @field:com.google.gson.annotations.SerializedName("subdistrict") val subDistrict: String? = null,
    @field:com.google.gson.annotations.SerializedName("type") val type: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cipher> = object : Parcelable.Creator<Cipher> {
            override fun createFromParcel(parcel: Parcel): Cipher {
                // Positional reads must mirror writeToParcel exactly: address, addressId,
                // addressType, country, district, postalCode, province, subDistrict, type.
                return Cipher(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Cipher?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressId)
        parcel.writeString(addressType)
        parcel.writeString(country)
        parcel.writeString(district)
        parcel.writeString(postalCode)
        parcel.writeString(province)
        parcel.writeString(subDistrict)
        parcel.writeString(type)
    }

    /**
     * Zero, because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns fixed text, so no field values appear in string output.
     */
    override fun toString(): String {
        return "Cipher"
    }
}
