/*
 * Defines a set of sixteen nullable yes/no flags, one per identity-card field, that Gson fills
 * from snake_case JSON keys and Android can pass through a Parcel. writeToParcel and CREATOR
 * together fix the wire format: for each flag in constructor order, a presence int, then a value
 * int only when present. Both sides walk the flags in one fixed order, so adding, removing or
 * reordering a flag means editing the constructor, the writes and the reads together.
 */
package kyc.core.common.ekyc.shared

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-arg constructor, so a JSON key
 * that is absent stays false, while an explicit JSON null becomes null. Null, false and true stay
 * three distinct states through a Parcel round trip.
 */
class PersonInfo(
    @field:SerializedName("address")
    val address: Boolean? = false,
    @field:SerializedName("card_id")
    val cardId: Boolean? = false,
    @field:SerializedName("date_of_birth")
    val dateOfBirth: Boolean? = false,
    @field:SerializedName("date_of_expiry")
    val dateOfExpiry: Boolean? = false,
    @field:SerializedName("date_of_issue")
    val dateOfIssue: Boolean? = false,
    @field:SerializedName("district")
    val district: Boolean? = false,
    @field:SerializedName("face_image")
    val faceImage: Boolean? = false,
    @field:SerializedName("first_name_en")
    val firstNameEn: Boolean? = false,
    @field:SerializedName("first_name_th")
    val firstNameTh: Boolean? = false,
    @field:SerializedName("province")
    val province: Boolean? = false,
    @field:SerializedName("road")
    val road: Boolean? = false,
    @field:SerializedName("subdistrict")
    val subdistrict: Boolean? = false,
    @field:SerializedName("sur_name_en")
    val surNameEn: Boolean? = false,
    @field:SerializedName("sur_name_th")
    val surNameTh: Boolean? = false,
    @field:SerializedName("title_en")
    val titleEn: Boolean? = false,
    @field:SerializedName("title_th")
    val titleTh: Boolean? = false
) : Parcelable {

    /**
     * Returns 0 because only ints are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as a presence marker, followed by its value when present.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // For example, address = true writes 1 then 1, address = false writes 1 then 0, and
        // address = null writes only 0. A record therefore takes between 16 and 32 ints, depending
        // on how many flags are null.
        parcel.writeInt(if (address != null) 1 else 0)
        if (address != null) parcel.writeInt(if (address) 1 else 0)

        parcel.writeInt(if (cardId != null) 1 else 0)
        if (cardId != null) parcel.writeInt(if (cardId) 1 else 0)

        parcel.writeInt(if (dateOfBirth != null) 1 else 0)
        if (dateOfBirth != null) parcel.writeInt(if (dateOfBirth) 1 else 0)

        parcel.writeInt(if (dateOfExpiry != null) 1 else 0)
        if (dateOfExpiry != null) parcel.writeInt(if (dateOfExpiry) 1 else 0)

        parcel.writeInt(if (dateOfIssue != null) 1 else 0)
        if (dateOfIssue != null) parcel.writeInt(if (dateOfIssue) 1 else 0)

        parcel.writeInt(if (district != null) 1 else 0)
        if (district != null) parcel.writeInt(if (district) 1 else 0)

        parcel.writeInt(if (faceImage != null) 1 else 0)
        if (faceImage != null) parcel.writeInt(if (faceImage) 1 else 0)

        parcel.writeInt(if (firstNameEn != null) 1 else 0)
        if (firstNameEn != null) parcel.writeInt(if (firstNameEn) 1 else 0)

        parcel.writeInt(if (firstNameTh != null) 1 else 0)
        if (firstNameTh != null) parcel.writeInt(if (firstNameTh) 1 else 0)

        parcel.writeInt(if (province != null) 1 else 0)
        if (province != null) parcel.writeInt(if (province) 1 else 0)

        parcel.writeInt(if (road != null) 1 else 0)
        if (road != null) parcel.writeInt(if (road) 1 else 0)

        parcel.writeInt(if (subdistrict != null) 1 else 0)
        if (subdistrict != null) parcel.writeInt(if (subdistrict) 1 else 0)

        parcel.writeInt(if (surNameEn != null) 1 else 0)
        if (surNameEn != null) parcel.writeInt(if (surNameEn) 1 else 0)

        parcel.writeInt(if (surNameTh != null) 1 else 0)
        if (surNameTh != null) parcel.writeInt(if (surNameTh) 1 else 0)

        parcel.writeInt(if (titleEn != null) 1 else 0)
        if (titleEn != null) parcel.writeInt(if (titleEn) 1 else 0)

        // This is the last flag written, and it must stay last so that it lines up with the final
        // argument read in createFromParcel.
        parcel.writeInt(if (titleTh != null) 1 else 0)
        if (titleTh != null) parcel.writeInt(if (titleTh) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonInfo> = object : Parcelable.Creator<PersonInfo> {
            override fun createFromParcel(parcel: Parcel): PersonInfo {
                // Kotlin evaluates arguments left to right, so each line reads its own presence
                // int and, only when that int is nonzero, the value int. This matches the write
                // order. For example, the ints 0, 1, 1 give address = null and cardId = true,
                // because the 0 stops address from reading a value int. Any value int other than 0
                // reads back as true.
                return PersonInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads arrays of these objects.
            override fun newArray(size: Int): Array<PersonInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
