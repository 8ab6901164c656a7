/*
 * Carries one optional token that Gson maps from the barcode_web_token key. The parcel constructor
 * reads the one string that writeToParcel writes, so the two must change together, and CREATOR
 * rebuilds instances and sizes arrays for the platform.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DimenRes(
    @field:SerializedName("barcode_web_token")
    val barcodeWebToken: String? = null,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcodeWebToken)
    }

    companion object CREATOR : Parcelable.Creator<DimenRes> {
        override fun createFromParcel(parcel: Parcel): DimenRes {
            return DimenRes(parcel)
        }

        override fun newArray(size: Int): Array<DimenRes?> {
            return arrayOfNulls(size)
        }
    }
}
