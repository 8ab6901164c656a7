package support.core.common.engine.ops

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

/**
 * Turns the data a fund-in screen is started with into the fund-in request: both tokens must be
 * present (not blank), the bank comes from the "bank_code" query parameter and the banks to choose
 * from from the data's own input.
 */
class UrlDataConverter {
    companion object {
        @JvmStatic
        fun convert(data: TmnUrlData<FundInBankData>?): BankInAppFundIn? {
            val accessToken = data?.accessToken?.takeIf { it.isNotBlank() } ?: return null
            val barcodeWebToken = data.barcodeWebToken?.takeIf { it.isNotBlank() } ?: return null
            val bankCode = data.queryParams?.get("bank_code")?.takeIf { it.isNotBlank() }
            return BankInAppFundIn(accessToken, barcodeWebToken, bankCode, data.otherData)
        }
    }
}
