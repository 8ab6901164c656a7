/*
 * Carries a request amount and a list of Dataset items across Android parcels. Fields are written
 * and read in one fixed order: the amount string, a presence flag for the list, its size, then a
 * presence flag before each item.
 */
package app.core.common.entry.amount

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AmountRequest(
    @field:SerializedName("request_amount")
    val requestAmount: String? = null,
    @field:SerializedName("datasets")
    val datasets: List<Dataset?>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestAmount)
        // A null list writes only flag 0, while an empty list writes 1 and size 0, so the two stay
        // distinct when read back.
        val datasets = this.datasets
        if (datasets == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(datasets.size)
        // For [a, null] this writes 1, 2, then 1 followed by a's own fields, then 0.
        for (dataset in datasets) {
            if (dataset == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            dataset.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountRequest> {
        override fun createFromParcel(parcel: Parcel): AmountRequest {
            val requestAmount = parcel.readString()
            var datasets: ArrayList<Dataset?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                datasets = ArrayList(size)
                // Each element's flag is read before deciding whether Dataset.CREATOR consumes
                // fields, so this loop must mirror writeToParcel.
                for (i in 0 until size) {
                    datasets.add(if (parcel.readInt() == 0) null else Dataset.CREATOR.createFromParcel(parcel))
                }
            }
            return AmountRequest(requestAmount, datasets)
        }

        override fun newArray(size: Int): Array<AmountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
