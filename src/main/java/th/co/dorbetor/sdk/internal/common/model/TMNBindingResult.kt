/*
 * Carries the connect flow's outcome as five nullable strings through a Parcel. The fields are
 * written in declaration order and read back in that same order by the private constructor, so
 * reordering one list without the other shifts every later field. The CREATOR companion is how
 * Android rebuilds it from an intent extra.
 */
package th.co.dorbetor.sdk.internal.common.model

import android.os.Parcel
import android.os.Parcelable

/** Outcome of the connect (account binding) flow; authCode is set on success. */
data class TMNBindingResult @JvmOverloads constructor(
    val code: String? = null,
    val message: String? = null,
    val title: String? = null,
    val description: String? = null,
    val authCode: String? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(code, message, title, description, authCode).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TMNBindingResult> {
        override fun createFromParcel(source: Parcel): TMNBindingResult = TMNBindingResult(source)
        override fun newArray(size: Int): Array<TMNBindingResult?> = arrayOfNulls(size)
    }
}
