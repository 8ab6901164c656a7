/*
 * Carries seven optional strings between Android components as a Parcelable, writing and reading
 * them as a fixed sequence.
 */
package sdk.core.common.entity.model

import android.os.Parcel
import android.os.Parcelable

class StringBundle(
    val value1: String? = null,
    val value2: String? = null,
    val value3: String? = null,
    val value4: String? = null,
    val value5: String? = null,
    val value6: String? = null,
    val value7: String? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels store values without names, so this order from value1 to value7 is the only thing
     * that maps each string back to its field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value1)
        parcel.writeString(value2)
        parcel.writeString(value3)
        parcel.writeString(value4)
        parcel.writeString(value5)
        parcel.writeString(value6)
        parcel.writeString(value7)
    }

    class StringBundleCreator: Parcelable.Creator<StringBundle> {
        override fun createFromParcel(parcel: Parcel): StringBundle {
            // The arguments follow the constructor's positional order, so each readString lands in
            // the field written at the same position. Null strings round-trip as null.
            return StringBundle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StringBundle?> {
            return Array(size) { null }
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StringBundle> = StringBundleCreator()
    }

}
