/*
 * Holds the display and selection state of one uplift option, fills it from an EligibilityInfo,
 * and saves and restores it through an Android Parcel. bindFrom refreshes the fields that come
 * from the source and clears checked. It leaves visible, active, count, failed, title and order as
 * they were. writeToParcel and CREATOR.createFromParcel must keep the same field order, because
 * the parcel stores values by position only.
 */
package kyc.sdk.uplift.ui.flow

import android.os.Parcel
import android.os.Parcelable
import sdk.connect.ui.login.presenter.AccountStatus as StatusCode

open class UpliftState : Parcelable {
    var enabled: Boolean = false
    /**
     * Has three states: null means not yet known, and isEligible counts null as eligible.
     */
    private var eligible: Boolean? = null
    var visible: Boolean = false
    var active: Boolean = false
    var imageUrl: String? = null
    var label: String? = null
    var checked: Boolean = false
    var count: Int = 0
    var failed: Boolean = false
    var previewVisible: Boolean = false
    var title: String = ""
    var predicate: ProfileDetails? = null
    var order: Int = 0

    constructor(
        enabled: Boolean = false,
        eligible: Boolean? = null,
        visible: Boolean = false,
        active: Boolean = false,
        imageUrl: String? = null,
        label: String? = null,
        checked: Boolean = false,
        count: Int = 0,
        failed: Boolean = false,
        previewVisible: Boolean = false,
        title: String = "",
        predicate: ProfileDetails? = null,
        order: Int = 0
    ) {
        this.enabled = enabled
        this.eligible = eligible
        this.visible = visible
        this.active = active
        this.imageUrl = imageUrl
        this.label = label
        this.checked = checked
        this.count = count
        this.failed = failed
        this.previewVisible = previewVisible
        this.title = title
        this.predicate = predicate
        this.order = order
    }

    fun isEligible(): Boolean {
        // The result is true when eligible is null or true. It is also true when eligible is false
        // but title equals the MINIMAL_PROFILE status value. For example, eligible=false with any
        // other title gives false.
        return eligible == null || eligible == true || (title == StatusCode.MINIMAL_PROFILE.value)
    }

    fun bindFrom(source: EligibilityInfo) {
        eligible = source.eligible()
        // A null enabled value from the source becomes false.
        enabled = source.enabled() == true
        imageUrl = source.imageUrl()
        label = source.label()
        // If the preview or its visibility is null, previewVisible becomes false.
        previewVisible = source.preview()?.visible() == true
        // Every rebind clears the user's selection.
        checked = false
        predicate = source.details()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // The nullable Boolean is written as a presence flag and then the value: null writes 0,
        // false writes 1,0 and true writes 1,1. createFromParcel reads the flag first and reads
        // the value only when the flag is nonzero.
        eligible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(label)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(count)
        parcel.writeInt(if (failed) 1 else 0)
        parcel.writeInt(if (previewVisible) 1 else 0)
        parcel.writeString(title)
        // Writes a 0/1 presence flag for predicate, followed by the details' own parcel data when
        // present. ProfileDetails.CREATOR reads that data back.
        predicate.apply {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpliftState> {
            override fun createFromParcel(parcel: Parcel): UpliftState {
                // Arguments are read in exactly the order writeToParcel wrote them. Title is read
                // with a non-null assertion, matching the non-null String that writeToParcel
                // writes.
                return UpliftState(
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0)
                        parcel.readInt() != 0
                    else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0)
                        ProfileDetails.CREATOR.createFromParcel(parcel)
                    else null,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UpliftState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets active on the given state and returns Unit.
         */
        fun markActive(callback: UpliftState) = run { callback.active = true }
    }
}
