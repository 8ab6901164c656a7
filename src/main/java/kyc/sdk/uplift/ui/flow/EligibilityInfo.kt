package kyc.sdk.uplift.ui.flow

/**
 * An uplift eligibility entry, as UpliftState.bindFrom reads it.
 */
interface EligibilityInfo {
    fun eligible(): Boolean?
    fun enabled(): Boolean?
    fun imageUrl(): String?
    fun label(): String?
    fun preview(): Preview?
    fun details(): ProfileDetails?

    /** The entry's preview part; bindFrom reads only whether it is shown. */
    interface Preview {
        fun visible(): Boolean?
    }
}
