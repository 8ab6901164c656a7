package th.co.dorbetor.sdk.internal.common.model.bankinappfundin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bank fund-in request: the user's tokens, the bank chosen (if any) and the banks to choose from. */
@Parcelize
data class BankInAppFundIn(
    val accessToken: String?,
    val barcodeWebToken: String?,
    val bankCode: String?,
    val fundInBankData: FundInBankData?,
) : Parcelable
