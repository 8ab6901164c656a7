/*
 * Holds an optional code, message and title for a dialog and exposes them through the
 * DialogTextSource accessors. It also lets them travel in a Parcel.
 */
package sdk.bankfundin.internal.common.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class DialogContent(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable, DialogTextSource {

    /**
     * These accessors are final, so subclasses cannot change what they return.
     */
    final override fun messageValue(): String? = message

    final override fun titleValue(): String? = title

    final override fun codeValue(): String? = code

    override fun describeContents(): Int = 0

    /**
     * Writes the three fields in code, message, title order; createFromParcel must read them back
     * in this same order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(message)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DialogContent> {
        override fun createFromParcel(parcel: Parcel): DialogContent {
            return DialogContent(
                code = parcel.readString(),
                message = parcel.readString(),
                title = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DialogContent?> {
            return arrayOfNulls(size)
        }
    }
}
