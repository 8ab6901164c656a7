/*
 * Defines what the forgot-PIN screen must do: show progress, report invalid data, hide error
 * messages and open the OTP step with its reference. It also gives a presenter base that holds the
 * view between attachView and detachView.
 */
package sdk.core.ui.feature.screens

import sdk.core.common.error.shared.ErrorDialogView

/** The forgot-PIN screen (Thai ID entry) and its presenter. */
internal interface ForgotPinContract {

    interface View : ErrorDialogView {
        fun onInvalidData()

        fun hideErrorMessage()

        fun showProgress()

        fun hideProgress()

        fun openForgotPinOtp(otpRef: String)
    }

    abstract class Presenter<V : View> {
        var view: V? = null
            private set

        fun attachView(view: V) {
            this.view = view
        }

        /**
         * Open so subclasses can release more on detach; an override should still call this to
         * drop the view.
         */
        open fun detachView() {
            view = null
        }
    }
}
