package kyc.sdk.uplift.ui.flow

import android.os.Parcel
import android.os.Parcelable

/**
 * Details held by ProfileResult.predicate and UpliftState.predicate; its callers read no members of
 * it, so it parcels no fields.
 */
class ProfileDetails() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileDetails> {
            override fun createFromParcel(parcel: Parcel): ProfileDetails = ProfileDetails()

            override fun newArray(size: Int): Array<ProfileDetails?> = arrayOfNulls(size)
        }
    }
}
