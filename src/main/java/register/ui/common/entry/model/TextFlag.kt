/*
 * A Parcelable pair of optional text and an enabled flag, defaulting to null and false, written
 * and read in the same order.
 */
package register.ui.common.entry.model

import android.os.Parcel
import android.os.Parcelable

class TextFlag(
    @JvmField
    val text: String? = null,
    @JvmField
    val enabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // The Boolean is written as the int 1 or 0, after the string.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TextFlag> {
        override fun createFromParcel(parcel: Parcel): TextFlag {
            // Any nonzero int reads back as true.
            return TextFlag(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TextFlag?> {
            return arrayOfNulls(size)
        }
    }
}
