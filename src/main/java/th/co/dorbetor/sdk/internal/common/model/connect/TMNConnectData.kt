package th.co.dorbetor.sdk.internal.common.model.connect

import android.os.Parcel
import android.os.Parcelable

/** Input of the connect flow: the partner's client id, its terms URL and the user's known details. */
data class TMNConnectData(
    val clientID: String,
    val termsUrl: String?,
    val mobileNumber: String?,
    val thaiID: String?,
    val authenticationFlag: String?,
    val metadata: String?,
    val scope: String? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(clientID, termsUrl, mobileNumber, thaiID, authenticationFlag, metadata, scope).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TMNConnectData> {
        override fun createFromParcel(source: Parcel): TMNConnectData = TMNConnectData(source)
        override fun newArray(size: Int): Array<TMNConnectData?> = arrayOfNulls(size)
    }
}
