/*
 * Carries an OTP reference that Gson reads from otp_ref, and passes it through a Parcel as one
 * string that CREATOR reads back.
 */
package app.register.ui.common.base

import android.os.Parcel
import android.os.Parcelable

class OtpRefData(
    @com.google.gson.annotations.SerializedName("otp_ref")
    val otpRef: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otpRef)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android requires for Parcelable lookup.
         */
        @JvmField
        val CREATOR = OtpRefDataCreator()
    }

    class OtpRefDataCreator : Parcelable.Creator<OtpRefData> {
        override fun createFromParcel(parcel: Parcel): OtpRefData = parcel.run {
            OtpRefData(readString())
        }

        override fun newArray(size: Int): Array<OtpRefData?> {
            return arrayOfNulls(size)
        }
    }

}
