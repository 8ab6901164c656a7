/*
 * Carries the Thai first and last name and the dip-chip flag, filled by Gson from the snake_case
 * keys and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must stay in step: two strings, then a presence int for the flag, then its value only when the
 * flag is set.
 */
package app.kyc.core.feature.common

import android.os.Parcel
import android.os.Parcelable

class DipChipResult(
        @field:com.google.gson.annotations.SerializedName("first_name_th")
        val firstNameTh: String? = null,

        @field:com.google.gson.annotations.SerializedName("last_name_th")
        val lastNameTh: String? = null,

        @field:com.google.gson.annotations.SerializedName("dip_chip_found")
        val dipChipFound: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DipChipResult> = object : Parcelable.Creator<DipChipResult> {
            override fun createFromParcel(source: Parcel): DipChipResult {
                return DipChipResult(
                        source.readString(),
                        source.readString(),
                        when (source.readInt()) {
                            // A leading 0 means the flag was null and no value int follows, so
                            // reading one here would shift the stream.
                            0 -> null
                            else -> source.readInt() != 0
                        })
            }

            override fun newArray(size: Int): Array<DipChipResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstNameTh)
        dest.writeString(lastNameTh)
        var _tmpDipChipFound: Int = 0
        // A null flag is written as a single 0, and a set flag as 1 followed by 1 for true or 0
        // for false, so false goes out as 1, 0.
        _tmpDipChipFound = when (dipChipFound) {
            null -> 0
            else -> {
                dest.writeInt(1)
                when (dipChipFound) {
                    true -> 1
                    else -> 0
                }
            }
        }
        dest.writeInt(_tmpDipChipFound)
    }
}
