/*
 * Holds two width-height sizes and passes them between Android components as a Parcelable. The
 * pair writes its first Dimension and then its second, and its creator reads them back in the same
 * order. The parcel therefore holds four ints: first width, first height, second width, second
 * height.
 */
package com.app.liveness.data.model

import android.os.Parcel
import android.os.Parcelable

data class DimensionPair(
    @JvmField val first: Dimension,
    @JvmField val second: Dimension
    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        first.writeToParcel(dest, flags)
        second.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * These labels differ from the property names, so log output shows them exactly as written
     * here.
     */
    override fun toString(): String = "Context(getImageProcessor=$first, BuildConfig=$second)"

    companion object CREATOR : Parcelable.Creator<DimensionPair> {

        override fun createFromParcel(parcel: Parcel): DimensionPair {
            return DimensionPair(
                Dimension.CREATOR.createFromParcel(parcel),
                Dimension.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DimensionPair?> = arrayOfNulls(size)
    }

    data class Dimension(@JvmField val width: Int, @JvmField val height: Int) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "TaskDescription(getImageProcessor=$width, FrameAnalyzer=$height)"

        companion object CREATOR : Parcelable.Creator<Dimension> {

            override fun createFromParcel(parcel: Parcel): Dimension {
                // Arguments are evaluated left to right, so the first readInt becomes width,
                // matching writeToParcel.
                return Dimension(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Dimension?> = arrayOfNulls(size)
        }
    }
}
