package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable

class Cipher(
    @field:Ug.c_2("address") val address: String? = null,
    @field:Ug.c_2("address_id") val addressId: String? = null,
    @field:Ug.c_2("address_type") val addressType: String? = null,
    @field:Ug.c_2("country") val country: String? = null,
    @field:Ug.c_2("district") val district: String? = null,
    @field:Ug.c_2("postal_code") val postalCode: String? = null,
    @field:Ug.c_2("province") val province: String? = null,
    @field:Ug.c_2("subdistrict") val subDistrict: String? = null,
    @field:Ug.c_2("type") val type: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cipher> = object : Parcelable.Creator<Cipher> {
            override fun createFromParcel(parcel: Parcel): Cipher {
                // Fields are read in exactly the order writeToParcel writes them. Reordering
                // either side shifts every later field.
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
                // The entries stay null until the platform fills them.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Null strings survive the round trip because writeString and readString both accept null.
     */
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

    override fun describeContents(): Int {
        // Returns 0 because the class holds no file descriptors.
        return 0
    }

    override fun toString(): String {
        // Returns fixed text, so field values never reach logs through toString.
        return "Cipher"
    }
}
