package sdk.common.component.element.ui

import android.content.Context
import sdk.core.common.feature.shared.BasePresenter

/** The card-binding screen as its presenter drives it. */
interface BindCreditCardContract {

    interface View : BasePresenter.View {
        fun getContext(): Context
        fun isNetworkconnected(): Boolean
        fun showFullScreenLoading()
        fun showError(fields: List<FieldError>)
        fun showDefaultAlertDialog(title: Int, message: Int)
        fun showAuthorizeWebView(url: String)
        fun hideAuthorizeWebView()
        fun sendMixpanelBindCardSuccess(cardBrand: String, cardBank: String)
        fun onSaveCardSuccess(barcodeWebUrl: String)
    }
}
