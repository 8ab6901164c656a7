/*
 * Serves as a two-argument callback that, when enabled at construction, opens a fund-in product
 * screen with the chosen product ID and type plus the response's bank image and name.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm

import kit.core.common.entity.model.BankFundInResponse
import kit.core.common.entity.model.FundInProductLauncher
import kotlin.jvm.functions.Function2

class BankFundInConfirmInvoker(
    val shouldShow: Boolean,
    val fragment: BankFundInConfirmFragment,
    val response: BankFundInResponse?
) : Function2<String, String, Unit> {

    override fun invoke(
        productID: String,
        productType: String
    ) {

        if (shouldShow) {

            // Does nothing when the fragment has no activity; a null response or bank info passes
            // null image and name.
            fragment.activity?.let { activity ->

                FundInProductLauncher.open(
                    activity,
                    response?.getBankInfo()?.getImageUrl(),
                    response?.getBankInfo()?.getName(),
                    productID,
                    productType
                )
            }
        }
    }

}
