/*
 * MVP contract for fund-in: the presenter's confirmFundIn takes an amount and a detail. The view
 * then gets either success with an eligibility status or failure with the error response.
 */
package sdk.core.common.feature.shared

import sdk.core.common.entity.model.ApiResponse

interface FundInContract {
    interface View : BaseView, ScreenView {
        fun showFundInSuccess(responseDataModel: FundInResponse?, eligibilityStatus: EligibilityStatus)
        fun showFundInFail(errorDataModel: ApiResponse<*>?)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun confirmFundIn(amount: String?, pin: FundInDetail?)
    }
}
