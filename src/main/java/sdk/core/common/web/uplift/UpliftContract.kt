/*
 * Pairs a view and a presenter for the uplift flow: the presenter's two abstract calls take a
 * session token, and the view gets JsonObject responses.
 */
package sdk.core.common.web.uplift

import com.google.gson.JsonObject
import sdk.core.common.feature.shared.BasePresenter

interface UpliftContract {

    interface View : BaseView {

        fun showHelpButton(url: String)

        fun openUpliftFlow(response: JsonObject)

        fun onSuccessWithResult(response: JsonObject)

        fun onErrorWithResult(result: JsonObject)

    }

    /**
     * Subclasses must implement both calls, and BasePresenter's type argument ties each presenter
     * to this View.
     */
    abstract class Presenter : BasePresenter<View>() {

        abstract fun fetchUpliftInfo(sessionToken: String, qrString: String)

        abstract fun verifyUplift(sessionToken: String, reloadWallet: VerifyUpliftRequest)
    }
}
