package sdk.common.component.element.ui

import android.content.Context

/** The card-binding screen as its presenter drives it. */
interface BindCreditCardContract {

    interface View {
        fun getContext(): Context
        fun isNetworkconnected(): Boolean
        fun showProgress()
        fun hideProgress()
        fun showFullScreenLoading()
        fun showError(fields: List<FieldError>)
        fun showNoInternetDialog()
        fun showDefaultAlertDialog(title: Int, message: Int)
        fun showDefaultAlertDialog(title: String?, message: String?)
        fun showForceExitFlowDialog(code: String?, title: String?, message: String?)
        fun showAuthorizeWebView(url: String)
        fun hideAuthorizeWebView()
        fun sendMixpanelBindCardSuccess(cardBrand: String, cardBank: String)
        fun onSaveCardSuccess(barcodeWebUrl: String)
    }
}
