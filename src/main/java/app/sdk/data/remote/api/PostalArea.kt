/*
 * Holds a postal area's nullable id, name and postal code, filled from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package app.sdk.data.remote.api

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Gson fills name from either the name or nameLocal key.
 */
class PostalArea(@SerializedName("id") val id: String? = null, @SerializedName(value = "name", alternate = ["nameLocal"]) val name: String? = null, @SerializedName("postalCode") val postalCode: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.postalCode)
    }

    class Creator : Parcelable.Creator<PostalArea> {
        /**
         * Reads the strings in the same order writeToParcel writes them (id, name, postalCode);
         * changing one order without the other would swap the values.
         */
        override fun createFromParcel(parcel: Parcel): PostalArea = PostalArea(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PostalArea?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostalArea> = Creator()
    }
}
