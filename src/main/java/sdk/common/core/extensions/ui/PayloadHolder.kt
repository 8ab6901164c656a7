/*
 * Carries up to three optional PayloadItem values through a Parcel. Each slot is written as an int
 * presence flag (0 for null, 1 otherwise), followed by the item's own data when present.
 * createFromParcel reads the same flag-then-item pairs in the same order.
 */
package sdk.common.core.extensions.ui

import android.os.Parcel
import android.os.Parcelable

class PayloadHolder
    (
    @JvmField var first: PayloadItem? = null,
    @JvmField var second: PayloadItem? = null,
    @JvmField var third: PayloadItem? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(
            if (first == null){
                0
            } else {
                1
            }
        )
        first?.let {
            it.writeToParcel( parcel, flags)
        }

        parcel.writeInt(
            if (second == null){
                0
            } else {
                1
            }
        )
        second?.let {
            it.writeToParcel( parcel, flags)
        }

        parcel.writeInt( if (third == null){
                0
            } else {
                1
            }
        )

        third?.let {
            it.writeToParcel( parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<PayloadHolder> {
        override fun createFromParcel(source: Parcel): PayloadHolder {

            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order first, second, third. For example, flags 1, 0, 1 rebuild first and third, with
            // second left null.
            return PayloadHolder(
                if (source.readInt() == 0) null else PayloadItem.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PayloadItem.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PayloadItem.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<PayloadHolder?> {
            return arrayOfNulls(size)
        }

    }
}
