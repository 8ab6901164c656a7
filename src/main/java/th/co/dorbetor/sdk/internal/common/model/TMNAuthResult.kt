/*
 * Carries an SDK flow's outcome as eight nullable strings through a Parcel, such as an intent
 * extra. writeToParcel writes the fields in declaration order and the private Parcel constructor
 * reads them back positionally in that same order, so the two lists must change together. CREATOR
 * is what Android uses to rebuild the object.
 */
package th.co.dorbetor.sdk.internal.common.model

import android.os.Parcel
import android.os.Parcelable

/** Outcome of an authenticated SDK flow, handed to TMNAuthCallback and put into result intents. */
data class TMNAuthResult @JvmOverloads constructor(
    val code: String? = null,
    val message: String? = null,
    val title: String? = null,
    val description: String? = null,
    val barcodeWebCardUrl: String? = null,
    val returnUrl: String? = null,
    val partnerRedirectUrl: String? = null,
    val metadata: String? = null,
) : Parcelable {

    /**
     * Each read takes the next string in write order; a missing or extra read shifts every later
     * field into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(code, message, title, description, barcodeWebCardUrl, returnUrl, partnerRedirectUrl, metadata)
            .forEach { dest.writeString(it) }
    }

    /**
     * Every field is a String, so there are no file descriptors to flag.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TMNAuthResult> {
        override fun createFromParcel(source: Parcel): TMNAuthResult = TMNAuthResult(source)
        override fun newArray(size: Int): Array<TMNAuthResult?> = arrayOfNulls(size)
    }
}
