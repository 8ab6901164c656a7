package th.co.dorbetor.sdk.internal.common.model.url

import android.os.Parcel
import android.os.Parcelable

/**
 * What an SDK screen is started with (intent extra "th.co.dorbetor.sdk.internal.common.sdk_data"): the user's
 * access token, the barcode-web token of the flow, the query parameters of the URL that opened it and the
 * flow's own input ([otherData], e.g. the banks of a fund-in).
 */
data class TmnUrlData<T : Parcelable> @JvmOverloads constructor(
    val accessToken: String?,
    val barcodeWebToken: String?,
    val queryParams: Map<String, String>?,
    val otherData: T? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(barcodeWebToken)
        val params = queryParams
        if (params == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(params.size)
            params.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeParcelable(otherData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TmnUrlData<Parcelable>> {
        override fun createFromParcel(source: Parcel): TmnUrlData<Parcelable> = TmnUrlData(
            source.readString(),
            source.readString(),
            readParams(source),
            @Suppress("DEPRECATION") source.readParcelable(TmnUrlData::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<TmnUrlData<Parcelable>?> = arrayOfNulls(size)

        private fun readParams(parcel: Parcel): Map<String, String>? {
            val size = parcel.readInt()
            if (size < 0) return null
            val params = LinkedHashMap<String, String>(size)
            repeat(size) {
                val key = parcel.readString() ?: ""
                params[key] = parcel.readString() ?: ""
            }
            return params
        }
    }
}
