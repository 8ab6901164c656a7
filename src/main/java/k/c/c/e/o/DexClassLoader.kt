/*
 * Parcelable value with a required name plus an optional label, enabled flag, hint and visible
 * flag. writeToParcel and the Parcel constructor must keep the same field order (name, label,
 * enabled, hint, visible) for CREATOR to rebuild an equal object. equals and hashCode both cover
 * all five fields.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable

class DexClassLoader (
    val name: String,
    val label: String?,
    val enabled: Boolean?,
    val hint: String?,
    val visible: Boolean?
) : Parcelable {

    /**
     * Reads in write order; for each Boolean, a first int of 0 means null, otherwise a second int
     * gives the value, so the pair 1, 0 yields false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DexClassLoader) return false

        if (name != other.name) return false
        if (label != other.label) return false
        if (enabled != other.enabled) return false
        if (hint != other.hint) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31 and counts null fields as 0, matching the fields
     * compared in equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        return result
    }


    /**
     * Returns fixed text with no field values.
     */
    override fun toString(): String {
        return "DexClassLoader"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        // a present flag precedes each nullable Boolean
        if (enabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(hint)
        if (visible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (visible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<DexClassLoader> {
        override fun createFromParcel(parcel: Parcel): DexClassLoader {
            return DexClassLoader(parcel)
        }

        override fun newArray(size: Int): Array<DexClassLoader?> {
            return arrayOfNulls(size)
        }
    }
}
