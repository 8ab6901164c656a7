/*
 * Holds one source-of-funds entry that Gson fills from snake_case JSON keys and that Android
 * passes between components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so any field change must be
 * made in both.
 */
package app.core.common.shared.util

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SourceOfFund(

    @field:SerializedName("sof_type")
    val sofType: String? = null,

    @field:SerializedName("sof_code")
    val sofCode: String? = null,

    @field:SerializedName("sof_id")
    val sofId: String? = null,

    @field:SerializedName("sof_name_th")
    val sofNameTh: String? = null,

    @field:SerializedName("sof_subtitle")
    val sofSubtitle: String? = null,

    @field:SerializedName("account_no_display")
    val accountNoDisplay: String? = null,

    @field:SerializedName("payable")
    val payable: Boolean? = null,

    @field:SerializedName("warning_message")
    val warningMessage: String? = null,

    @field:SerializedName("warning_title")
    val warningTitle: String? = null,

    @field:SerializedName("warning_description")
    val warningDescription: String? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null

) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * This write order is the parcel layout, and a mismatch with createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sofType)
        dest.writeString(sofCode)
        dest.writeString(sofId)
        dest.writeString(sofNameTh)
        dest.writeString(sofSubtitle)
        dest.writeString(accountNoDisplay)
        // Presence flag, followed by the value only when present
        if (payable != null) {
            // For payable = false this writes 1 then 0, and for true it writes 1 then 1.
            dest.writeInt(1)
            dest.writeInt(if (payable) 1 else 0)
        } else {
            // A lone 0 means null, so no value int follows and the next read is warningMessage.
            dest.writeInt(0)
        }
        dest.writeString(warningMessage)
        dest.writeString(warningTitle)
        dest.writeString(warningDescription)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<SourceOfFund> {
        /**
         * For payable, the first readInt is the flag, and the second readInt runs only when the
         * flag is non-zero, so null consumes one int and a value consumes two.
         */
        override fun createFromParcel(parcel: Parcel): SourceOfFund = SourceOfFund(
            sofType = parcel.readString(),
            sofCode = parcel.readString(),
            sofId = parcel.readString(),
            sofNameTh = parcel.readString(),
            sofSubtitle = parcel.readString(),
            accountNoDisplay = parcel.readString(),
            payable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            warningMessage = parcel.readString(),
            warningTitle = parcel.readString(),
            warningDescription = parcel.readString(),
            imageUrl = parcel.readString()
        )

        /**
         * Entries start as null.
         */
        override fun newArray(size: Int): Array<SourceOfFund?> = arrayOfNulls(size)
    }
}
