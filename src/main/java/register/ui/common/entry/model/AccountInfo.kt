/*
 * Holds account details parsed by Gson from snake_case JSON keys: account status, tmn id, binding
 * status and KYC allow level, each nullable and null by default. It can be passed between Android
 * components as a Parcelable by writing the four strings in a fixed order and reading them back in
 * that same order.
 */
package register.ui.common.entry.model

import android.os.Parcel
import android.os.Parcelable

class AccountInfo(
    @field:com.google.gson.annotations.SerializedName("account_status")
    val accountStatus: String? = null,
    @field:com.google.gson.annotations.SerializedName("tmn_id")
    val tmnId: String? = null,
    @field:com.google.gson.annotations.SerializedName("binding_status")
    val bindingStatus: String? = null,
    @field:com.google.gson.annotations.SerializedName("kyc_allow_level")
    val kycAllowLevel: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because parcel fields have no
     * names; writeString accepts null, so absent values come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountStatus)
        dest.writeString(tmnId)
        dest.writeString(bindingStatus)
        dest.writeString(kycAllowLevel)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            return AccountInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
