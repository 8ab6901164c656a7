package th.co.dorbetor.sdk.internal.common.model.bankinappfundin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The banks a fund-in may come from, as the flow's caller hands them over. */
@Parcelize
data class FundInBankData(
    val isSingleBank: Boolean,
    val data: List<Data>?,
) : Parcelable {

    /** True when there is no bank to list. */
    fun isBankDataListInvalid(): Boolean = data.isNullOrEmpty()

    /** One bank: its name as shown and its logo. */
    @Parcelize
    data class Data(
        val display: String?,
        val imageUrl: String?,
    ) : Parcelable
}
