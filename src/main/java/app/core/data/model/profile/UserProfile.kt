/*
 * UserProfile holds a user's profile as nullable fields that Gson fills from snake_case JSON keys,
 * and it can be passed through an Android Parcel. writeToParcel writes every field in constructor
 * order. ProfileCreator.createFromParcel reads the values back in that same order and passes them
 * to the constructor by position, so the two methods must stay in step. Nullable Booleans and the
 * address list go out as a 0/1 presence flag followed by the value, while Strings rely on Parcel's
 * own null handling. The companion CREATOR is the entry point Android uses to rebuild instances.
 */
package app.core.data.model.profile

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import sdk.core.common.extras.ui.Address as ProfileAddress

class UserProfile constructor(
    @field:SerializedName("address_list") val addressList: List<ProfileAddress>? = null,
    @field:SerializedName("biometric_status") val biometricStatus: String? = null,
    @field:SerializedName("company_name") val companyName: String? = null,
    @field:SerializedName("contact_email") val contactEmail: String? = null,
    @field:SerializedName("current_kyc_level") val currentKycLevel: String? = null,
    @field:SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @field:SerializedName("email") val email: String? = null,
    @field:SerializedName("ewallet_id") val ewalletId: String? = null,
    @field:SerializedName("first_name_en") val firstNameEn: String? = null,
    @field:SerializedName("force_kyc") val forceKyc: Boolean? = null,
    @field:SerializedName("full_name") val fullName: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("has_pin6") val hasPin6: Boolean? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("kyc_class") val kycClass: String? = null,
    @field:SerializedName("kyc_minor_class") val kycMinorClass: String? = null,
    @field:SerializedName("kyc_verify_status") val kycVerifyStatus: Boolean? = null,
    @field:SerializedName("language") val language: String? = null,
    @field:SerializedName("last_name_en") val lastNameEn: String? = null,
    @field:SerializedName("mobile_number") val mobileNumber: String? = null,
    @field:SerializedName("nationality") val nationality: String? = null,
    @field:SerializedName("occupation") val occupation: String? = null,
    @field:SerializedName("passport_expiry_date") val passportExpiryDate: String? = null,
    @field:SerializedName("passport_expiry_status") val passportExpiryStatus: String? = null,
    @field:SerializedName("passport_issue_country") val passportIssueCountry: String? = null,
    @field:SerializedName("passport_no") val passportNo: String? = null,
    @field:SerializedName("passport_update_status") val passportUpdateStatus: String? = null,
    @field:SerializedName("profile_image_status") val profileImageStatus: Boolean? = null,
    @field:SerializedName("profile_type") val profileType: String? = null,
    @field:SerializedName("required_edd") val requiredEdd: Boolean? = null,
    @field:SerializedName("required_generic_consent") val requiredGenericConsent: Boolean? = null,
    @field:SerializedName("required_kyc_class") val requiredKycClass: String? = null,
    @field:SerializedName("required_kyc_minor_class") val requiredKycMinorClass: String? = null,
    @field:SerializedName("required_tc_consent") val requiredTcConsent: Boolean? = null,
    @field:SerializedName("thai_id") val thaiId: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("tmn_id") val tmnId: String? = null,
    @field:SerializedName("visa_type") val visaType: String? = null,
    @field:SerializedName("required_consent_binding") val requiredConsentBinding:Boolean? = null,
    @field:SerializedName("required_uplift") val requiredUplift: Boolean? = null,
    @field:SerializedName("required_highrisk") val requiredHighRisk: Boolean? = null
) : Parcelable {

    // Returns a fixed word instead of the field values, so printing or logging a profile shows
    // none of its contents.
    override fun toString() =
        "File"

    // Returns 0 because none of the written values are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        // A null list becomes a single 0. Otherwise the output is 1, the size, then each address's
        // own parcel data. For example, two addresses give 1, 2, address data, address data. An
        // empty list writes 1, 0 and reads back as an empty list, not as null.
        if (addressList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressList.size)
            for (e in addressList) {
                e.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null and readString returns it, so String fields need no separate
        // presence flag.
        parcel.writeString(biometricStatus)
        parcel.writeString(companyName)
        parcel.writeString(contactEmail)
        parcel.writeString(currentKycLevel)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(ewalletId)
        parcel.writeString(firstNameEn)
        // Boolean encoding: null writes 0, true writes 1 then 1, and false writes 1 then 0. The
        // reader must consume one int for null and two ints otherwise, or every later field
        // shifts.
        if (forceKyc != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (forceKyc) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        if (hasPin6 != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPin6) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(imageUrl)
        parcel.writeString(kycClass)
        parcel.writeString(kycMinorClass)
        if (kycVerifyStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (kycVerifyStatus) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(language)
        parcel.writeString(lastNameEn)
        parcel.writeString(mobileNumber)
        parcel.writeString(nationality)
        parcel.writeString(occupation)
        parcel.writeString(passportExpiryDate)
        parcel.writeString(passportExpiryStatus)
        parcel.writeString(passportIssueCountry)
        parcel.writeString(passportNo)
        parcel.writeString(passportUpdateStatus)
        if (profileImageStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (profileImageStatus) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(profileType)
        if (requiredEdd != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredEdd) 1 else 0)
        } else parcel.writeInt(0)
        if (requiredGenericConsent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredGenericConsent) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(requiredKycClass)
        parcel.writeString(requiredKycMinorClass)
        if (requiredTcConsent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredTcConsent) 1 else 0)
        } else parcel.writeInt(0)

        // These four Strings must stay in the same position as the matching readString calls in
        // createFromParcel. Swapping them would swap the values without any error.
        parcel.writeString(thaiId)
        parcel.writeString(title)
        parcel.writeString(tmnId)
        parcel.writeString(visaType)
        // The last three flags are written after visaType, matching the last three constructor
        // parameters. A new field needs the same slot here, in the constructor, and in
        // createFromParcel.
        if (requiredConsentBinding != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredConsentBinding) 1 else 0)
        } else parcel.writeInt(0)
        if (requiredUplift != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredUplift) 1 else 0)
        } else parcel.writeInt(0)
        if (requiredHighRisk != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredHighRisk) 1 else 0)
        } else parcel.writeInt(0)
    }

    // Rebuilds a UserProfile only from data written by writeToParcel. Fields are matched purely by
    // read order and not by name.
    class ProfileCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // A flag of 0 means the list was null. Otherwise the size is read, the ArrayList is
            // pre-sized to it, and each element is parsed by ProfileAddress.CREATOR. Each address
            // must consume exactly the bytes its own writeToParcel produced.
            val addressList = if (parcel.readInt() == 0) null else parcel.run {
                val listSize = readInt()
                val list = ArrayList<ProfileAddress>(listSize)
                for (i in 0 until listSize) {
                    list.add(
                        ProfileAddress.CREATOR.createFromParcel(
                            this
                        )
                    )
                }
                list
            }

            // Kotlin evaluates arguments left to right, so the reads happen in parameter order.
            // That order matches the write order. Each Boolean expression reads the flag first: 0
            // gives null, and otherwise a second int is read and any non-zero value means true.
            // For example, the ints 1, 0 decode to false.
            return UserProfile(
                addressList, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for array unparceling.
         */
        override fun newArray(parcelSize: Int) = arrayOfNulls<UserProfile>(parcelSize)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on UserProfile. This is the form the Android
         * Parcelable runtime looks up when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = ProfileCreator()
    }

}
