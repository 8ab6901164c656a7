/*
 * Gson-mapped disclaimer text with four nullable strings, made Parcelable by hand so it can travel
 * in Bundles and Intents. writeToParcel and createFromParcel must use the same field order (id,
 * title, description, disclaimer), so adding a field means changing both.
 */
package sdk.core.common.feature.shared

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class DisclaimerContent(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("disclaimer")
    val disclaimer: String? = null
) : Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * writeString accepts null, so absent fields come back as null after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(title)
        writeString(description)
        writeString(disclaimer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisclaimerContent> {
            override fun createFromParcel(parcel: Parcel) = DisclaimerContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DisclaimerContent>(size)
        }
    }
}
