package th.co.dorbetor.sdk.internal.common.model.bankinappfundin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

/** A bank fund-in request: the user's tokens, the bank chosen (if any) and the banks to choose from. */
@Parcelize
data class BankInAppFundIn(
    val accessToken: String?,
    val barcodeWebToken: String?,
    val bankCode: String?,
    val fundInBankData: FundInBankData?,
) : Parcelable {

    /** The fund-in as the SDK screens take it; the bank code goes into the "bank_code" query parameter. */
    fun toTmnUrlData(): TmnUrlData<FundInBankData> = TmnUrlData(
        accessToken,
        barcodeWebToken,
        bankCode?.let { mapOf("bank_code" to it) },
        fundInBankData,
    )
}
