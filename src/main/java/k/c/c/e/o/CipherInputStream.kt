/*
 * Holds one parsed verification result: two flags, two Thai name strings, and nested
 * CipherOutputStream and Predicate objects. Each nullable non-string field is parceled as a
 * presence int (0 absent, 1 present) followed by its value only when present. createFromParcel
 * consumes the same sequence in order.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable

class CipherInputStream(
    @field:com.google.gson.annotations.SerializedName("dip_chip_found") val dipChipFound: Boolean? = false,
    @field:com.google.gson.annotations.SerializedName("own_closed_loop") val ownClosedLoop: Boolean? = false,
    @field:com.google.gson.annotations.SerializedName("first_name_th") val firstNameTh: String? = null,
    @field:com.google.gson.annotations.SerializedName("last_name_th") val lastNameTh: String? = null,
    @field:com.google.gson.annotations.SerializedName("ocr_check_list_found") val ocrCheckListFound: CipherOutputStream? = null,
    @field:com.google.gson.annotations.SerializedName("ocr_info") val ocrInfo: Predicate? = null
) : Parcelable {

    companion object {

        private var livenessState: Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CipherInputStream> = object : Parcelable.Creator<CipherInputStream> {
            override fun createFromParcel(parcel: Parcel): CipherInputStream {
                return CipherInputStream(
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CipherOutputStream.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Predicate.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CipherInputStream?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean takes two ints when present: true writes 1 then 1, and null writes only 0.
        if (dipChipFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dipChipFound.let { if (it) 1 else 0 })
        }
        if (ownClosedLoop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownClosedLoop.let { if (it) 1 else 0 })
        }
        parcel.writeString(firstNameTh)
        parcel.writeString(lastNameTh)
        // Writes the nested fields directly with no class name, which is why the reader calls
        // CREATOR directly.
        if (ocrCheckListFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ocrCheckListFound.writeToParcel(parcel, flags)
        }
        if (ocrInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ocrInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero, because no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
