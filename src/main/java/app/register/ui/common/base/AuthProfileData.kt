/*
 * Holds auth profile fields that Gson reads from snake_case keys, and passes them through a Parcel
 * in a fixed order, token then trust flag then client name, which CREATOR reads back in that same
 * order.
 */
package app.register.ui.common.base

import android.os.Parcel
import android.os.Parcelable

class AuthProfileData(
    @com.google.gson.annotations.SerializedName("auth_profile_token")
    val authProfileToken: String? = null,
    @com.google.gson.annotations.SerializedName("is_trusted")
    val isTrusted: Boolean? = null,
    @com.google.gson.annotations.SerializedName("client_name")
    val clientName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int): Unit = parcel.run {
        writeString(authProfileToken)
        // 0 for null, otherwise 1 followed by the value
        if (isTrusted != null) {
            writeInt(1)
            writeInt(if (isTrusted) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(clientName)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to find it when reading a
         * Parcel.
         */
        @JvmField
        val CREATOR = AuthProfileDataCreator()
    }

    class AuthProfileDataCreator : Parcelable.Creator<AuthProfileData> {
        override fun createFromParcel(parcel: Parcel): AuthProfileData = parcel.run {
            // The second readInt runs only when the marker is nonzero, so a null flag takes one
            // int and a set flag two; false is written as 1,0 and read back as false.
            AuthProfileData(
                authProfileToken = readString(),
                isTrusted = if (readInt() == 0) null else readInt() != 0,
                clientName = readString()
            )
        }

        override fun newArray(size: Int): Array<AuthProfileData?> {
            return arrayOfNulls(size)
        }
    }

}
