/*
 * Pairs the connect flow's mobile-number screen with its presenter. The view combines the dialogs
 * of ErrorDialogView with its own loading, retry, input and navigation calls. The presenter holds
 * the view only between attachView and detachView.
 */
package sdk.connect.ui.login.presenter

import app.register.ui.common.base.OtpRefData
import sdk.core.common.error.shared.ErrorDialogView

/** The mobile-number screen of the connect flow and its presenter. */
interface MobileLoginContract {

    interface View : ErrorDialogView {
        fun showLoadingWithLogo()

        fun hideLoadingWithLogo()

        fun showErrorWithRetry(code: String?, title: String?, message: String?)

        fun hideErrorWithRetry()

        fun isNetWorkConnected(): Boolean

        fun setupInputMobile()

        fun setPhoneNumberWithDash(phoneNumber: String, editable: Boolean)

        fun setRequestFocusAsEditText()

        fun getPhoneNumber(): String?

        fun showProgress()

        fun hideProgress()

        fun onRequestOtpSuccess(connectResult: ConnectResult, otpResult: OtpRefData)

        fun gotoInputPin()

        fun startRegister(accountStatus: AccountStatusResult)

        fun gotoWaitingPage()

        fun gotoWaitingBioMetricPage()

        fun gotoMaintenancePage(title: String?, message: String?)
    }

    abstract class Presenter {
        /**
         * Null before attachView and after detachView, so work that finishes late must check it
         * before calling the view.
         */
        var view: View? = null
            private set

        fun attachView(view: View) {
            this.view = view
        }

        open fun detachView() {
            view = null
        }

        abstract fun checkAccountStatus(data: String, title: String, isActivation: Boolean)
    }
}
