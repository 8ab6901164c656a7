/*
 * Holds a Thai-script first and last name, a date of birth and an ID number, mapped to JSON keys
 * through Gson and passed between Android components as a Parcelable whose Creator rebuilds it.
 */
package app.kyc.core.ui.idcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ThaiIdCardData constructor(@field:SerializedName("first_name_th") val firstNameTh: String? = null, @field:SerializedName("last_name_th") val lastNameTh: String? = null, @field:SerializedName("date_of_birth") val dateOfBirth: String? = null, @field:SerializedName("thai_id") val thaiId: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator.createFromParcel reads the strings back in this same order, so reordering either
     * side swaps values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(this.firstNameTh)
        dest?.writeString(this.lastNameTh)
        dest?.writeString(this.dateOfBirth)
        dest?.writeString(this.thaiId)
    }

    class Creator : Parcelable.Creator<ThaiIdCardData> {
        override fun createFromParcel(parcel: Parcel) = ThaiIdCardData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ThaiIdCardData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThaiIdCardData> = Creator()
    }
}
