/*
 * Holds a customer profile decoded from JSON, with snake_case keys mapped onto nullable fields,
 * and lets the profile be passed between Android components as a Parcelable. writeToParcel
 * flattens every field into the parcel in one fixed order. CustomerProfileCreator, reached through
 * the static CREATOR, rebuilds a profile by reading the same values back in that same order.
 * Strings go through writeString and readString, the address list goes as a flag, a count and one
 * record per address, and each Boolean goes as one or two ints. Both methods must change together,
 * because adding, removing or reordering a field on one side alone shifts every later read.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.collections.List
import sdk.core.common.extras.ui.Address

/**
 * Every field is nullable, so a profile still builds when the response leaves keys out. Callers
 * must handle null for each value, including the Booleans, where null stays distinct from false
 * all the way through parcelling.
 */
class CustomerProfile(
    @field:SerializedName("address_list")
    val addressList: List<Address>? = null,
    @field:SerializedName("biometric_status")
    val biometricStatus: String? = null,
    @field:SerializedName("company_name")
    val companyName: String? = null,
    @field:SerializedName("contact_email")
    val contactEmail: String? = null,
    @field:SerializedName("current_kyc_level")
    val currentKycLevel: String? = null,
    @field:SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("ewallet_id")
    val ewalletId: String? = null,
    @field:SerializedName("first_name_en")
    val firstNameEn: String? = null,
    @field:SerializedName("force_kyc")
    val forceKyc: Boolean? = null,
    @field:SerializedName("full_name")
    val fullName: String? = null,
    @field:SerializedName("gender")
    val gender: String? = null,
    @field:SerializedName("has_pin6")
    val hasPin6: Boolean? = null,
    @field:SerializedName("image_url")
    val imageUrl: String? = null,
    @field:SerializedName("kyc_class")
    val kycClass: String? = null,
    @field:SerializedName("kyc_minor_class")
    val kycMinorClass: String? = null,
    @field:SerializedName("kyc_verify_status")
    val kycVerifyStatus: Boolean? = null,
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("last_name_en")
    val lastNameEn: String? = null,
    @field:SerializedName("mobile_number")
    val mobileNumber: String? = null,
    @field:SerializedName("nationality")
    val nationality: String? = null,
    @field:SerializedName("occupation")
    val occupation: String? = null,
    @field:SerializedName("passport_expiry_date")
    val passportExpiryDate: String? = null,
    @field:SerializedName("passport_expiry_status")
    val passportExpiryStatus: String? = null,
    @field:SerializedName("passport_issue_country")
    val passportIssueCountry: String? = null,
    @field:SerializedName("passport_no")
    val passportNo: String? = null,
    @field:SerializedName("passport_update_status")
    val passportUpdateStatus: String? = null,
    @field:SerializedName("profile_image_status")
    val profileImageStatus: Boolean? = null,
    @field:SerializedName("profile_type")
    val profileType: String? = null,
    @field:SerializedName("required_edd")
    val requiredEdd: Boolean? = null,
    @field:SerializedName("required_generic_consent")
    val requiredGenericConsent: Boolean? = null,
    @field:SerializedName("required_kyc_class")
    val requiredKycClass: String? = null,
    @field:SerializedName("required_kyc_minor_class")
    val requiredKycMinorClass: String? = null,
    @field:SerializedName("required_tc_consent")
    val requiredTcConsent: Boolean? = null,
    @field:SerializedName("thai_id")
    val thaiId: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("tmn_id")
    val tmnId: String? = null,
    @field:SerializedName("visa_type")
    val visaType: String? = null,
    @field:SerializedName("required_consent_binding")
    val requiredConsentBinding: Boolean? = null,
    @field:SerializedName("required_uplift")
    val requiredUplift: Boolean? = null,
    @field:SerializedName("required_highrisk")
    val requiredHighRisk: Boolean? = null
): Parcelable {

    override fun toString() = "IllegalBlockSizeException"

    // Returns 0 because nothing written here is a file descriptor; strings, ints and the nested
    // addresses are all plain parcel data.
    override fun describeContents() = 0

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so the null check smart-casts it for size and forEach. A null list
        // writes a single 0. A non-null list writes 1, then its size, then each address, so an
        // empty list writes 1 then 0 and reads back as an empty list, not null.
        val addressList = addressList
        if (addressList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressList.size)
            // Each Address writes itself in place with the same flags. The creator reads these
            // entries back through Address.CREATOR, so they rely on Address's own write and read
            // staying in step.
            addressList.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString accepts null and readString returns null for it, so nullable strings need no
        // separate presence flag, unlike the Booleans.
        parcel.writeString(biometricStatus)
        parcel.writeString(companyName)
        parcel.writeString(contactEmail)
        parcel.writeString(currentKycLevel)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(ewalletId)
        parcel.writeString(firstNameEn)
        val forceKyc = forceKyc
        // The else branch runs its writeInt(1) while the argument is being computed, so the flag
        // lands before the value. True writes 1 then 1, false writes 1 then 0, and null writes
        // just 0. The same pattern repeats for every Boolean below.
        parcel.writeInt(if (forceKyc == null) 0 else {
            parcel.writeInt(1); if (forceKyc) 1 else 0
        })
        parcel.writeString(fullName)
        parcel.writeString(gender)
        val hasPin6 = hasPin6
        parcel.writeInt(if (hasPin6 == null) 0 else {
            parcel.writeInt(1); if (hasPin6) 1 else 0
        })
        parcel.writeString(imageUrl)
        parcel.writeString(kycClass)
        parcel.writeString(kycMinorClass)
        val kycVerifyStatus = kycVerifyStatus
        parcel.writeInt(if (kycVerifyStatus == null) 0 else {
            parcel.writeInt(1); if (kycVerifyStatus) 1 else 0
        })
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
        val profileImageStatus = profileImageStatus
        parcel.writeInt(if (profileImageStatus == null) 0 else {
            parcel.writeInt(1); if (profileImageStatus) 1 else 0
        })
        parcel.writeString(profileType)
        val requiredEdd = requiredEdd
        parcel.writeInt(if (requiredEdd == null) 0 else {
            parcel.writeInt(1); if (requiredEdd) 1 else 0
        })
        val requiredGenericConsent = requiredGenericConsent
        parcel.writeInt(if (requiredGenericConsent == null) 0 else {
            parcel.writeInt(1); if (requiredGenericConsent) 1 else 0
        })
        // Field order here is the wire order. The creator reads requiredKycClass right after the
        // ints for requiredGenericConsent, so any field inserted between them must be inserted at
        // the same point there.
        parcel.writeString(requiredKycClass)
        parcel.writeString(requiredKycMinorClass)
        val requiredTcConsent = requiredTcConsent
        parcel.writeInt(if (requiredTcConsent == null) 0 else {
            parcel.writeInt(1); if (requiredTcConsent) 1 else 0
        })
        parcel.writeString(thaiId)
        parcel.writeString(title)
        parcel.writeString(tmnId)
        parcel.writeString(visaType)
        val requiredConsentBinding = requiredConsentBinding
        parcel.writeInt(if (requiredConsentBinding == null) 0 else {
            parcel.writeInt(1); if (requiredConsentBinding) 1 else 0
        })
        val requiredUplift = requiredUplift
        parcel.writeInt(if (requiredUplift == null) 0 else {
            parcel.writeInt(1); if (requiredUplift) 1 else 0
        })
        // This is the last value written, and the creator's final argument reads it. A new field
        // appended after this must also be appended at the end of createFromParcel.
        val requiredHighRisk = requiredHighRisk
        parcel.writeInt(if (requiredHighRisk == null) 0 else {
            parcel.writeInt(1); if (requiredHighRisk) 1 else 0
        })
    }

    // Rebuilds profiles from a parcel and allocates typed arrays. The single instance is exposed
    // as CREATOR below, which is where Android's unparcelling finds it.
    class CustomerProfileCreator : Parcelable.Creator<CustomerProfile> {

        /**
         * Kotlin evaluates named arguments in the order they are written here, not in constructor
         * parameter order, so this listing is the read order and must match writeToParcel line for
         * line. Each Boolean reads a flag first and reads a second int for the value only when the
         * flag is non-zero, so a null consumes exactly the one int that was written for it.
         */
        override fun createFromParcel(parcel: Parcel) = CustomerProfile(
            addressList = if (parcel.readInt() != 0) {
                // Read only after a non-zero flag. The count sizes the ArrayList up front and sets
                // how many Address records are consumed; with two addresses the stream holds 1, 2,
                // then two Address records.
                val size = parcel.readInt()
                val arrayList = ArrayList<Address>(size)
                (0 until size).forEach { arrayList.add(Address.CREATOR.createFromParcel(parcel)) }
                arrayList
            } else null,
            biometricStatus = parcel.readString(),
            companyName = parcel.readString(),
            contactEmail = parcel.readString(),
            currentKycLevel = parcel.readString(),
            dateOfBirth = parcel.readString(),
            email = parcel.readString(),
            ewalletId = parcel.readString(),
            firstNameEn = parcel.readString(),
            forceKyc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            fullName = parcel.readString(),
            gender = parcel.readString(),
            hasPin6 = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            imageUrl = parcel.readString(),
            kycClass = parcel.readString(),
            kycMinorClass = parcel.readString(),
            kycVerifyStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            language = parcel.readString(),
            lastNameEn = parcel.readString(),
            mobileNumber = parcel.readString(),
            nationality = parcel.readString(),
            occupation = parcel.readString(),
            passportExpiryDate = parcel.readString(),
            passportExpiryStatus = parcel.readString(),
            passportIssueCountry = parcel.readString(),
            passportNo = parcel.readString(),
            passportUpdateStatus = parcel.readString(),
            profileImageStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            profileType = parcel.readString(),
            requiredEdd = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requiredGenericConsent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requiredKycClass = parcel.readString(),
            requiredKycMinorClass = parcel.readString(),
            requiredTcConsent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            thaiId = parcel.readString(),
            title = parcel.readString(),
            tmnId = parcel.readString(),
            visaType = parcel.readString(),
            requiredConsentBinding = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requiredUplift = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requiredHighRisk = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested length filled with null, which the framework fills
         * when it unparcels arrays of profiles.
         */
        override fun newArray(size: Int) = arrayOfNulls<CustomerProfile?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfile> = CustomerProfileCreator()
    }
}
