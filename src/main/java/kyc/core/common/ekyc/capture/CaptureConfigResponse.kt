/*
 * Holds the detection and analysis image settings that Gson reads from JSON, and carries them
 * between Android components as a Parcelable. toContext turns a fully filled response into a
 * CaptureConfig, or gives null if any size or compression value is missing. Both writeToParcel
 * methods write a 1 or 0 flag before each value, and each CREATOR reads the same flags in the same
 * order, so the writing and reading sides must change together.
 */
package kyc.core.common.ekyc.capture

import android.os.Parcel
import android.os.Parcelable

data class CaptureConfigResponse(
    @field:com.google.gson.annotations.SerializedName("detection")
    val detection: ImageSetting? = null,
    @field:com.google.gson.annotations.SerializedName("analysis")
    val analysis: ImageSetting? = null,
) : Parcelable {

    /**
     * Any null among the four values throws inside runCatching and yields null; for example,
     * detection of (640, null) fails at its compression.
     */
    fun toContext() =
        runCatching {
            CaptureConfig(
                CaptureConfig.ImageParams(
                    checkNotNull(detection).imgSize!!,
                    checkNotNull(detection).compression!!
                ),
                CaptureConfig.ImageParams(
                    checkNotNull(analysis).imgSize!!,
                    checkNotNull(analysis).compression!!
                )
            )
        }.getOrNull()

    /**
     * Calls Any's toString, so the text shows the class name and hash code, not the field values.
     */
    override fun toString() = super.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            detection?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            analysis?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    data class ImageSetting(
        @field:com.google.gson.annotations.SerializedName("img_size")
        val imgSize: Int? = null,
        @field:com.google.gson.annotations.SerializedName("compression")
        val compression: Int? = null,
    ) : Parcelable {

        override fun toString() = super.toString()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // For example, ImageSetting(640, null) writes 1, 640, 0.
                imgSize?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                compression?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageSetting> {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // value.
                override fun createFromParcel(parcel: Parcel) = ImageSetting(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<ImageSetting?>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CaptureConfigResponse> {
            override fun createFromParcel(parcel: Parcel) = CaptureConfigResponse(
                if (parcel.readInt() == 0) null else ImageSetting.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageSetting.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CaptureConfigResponse?>(size)
        }
    }
}
