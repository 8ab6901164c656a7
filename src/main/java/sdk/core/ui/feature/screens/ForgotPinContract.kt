package sdk.core.ui.feature.screens

import k.c.c.e.o.FileFilter
import sdk.core.common.error.shared.ErrorDialogView

/**
 * The forgot-PIN screen (Thai ID entry) and its presenter: the project's own FileFilter contract,
 * with the error dialogs, and its presenter base under the names the presenter uses.
 */
internal interface ForgotPinContract {

    interface View : FileFilter.Activity, ErrorDialogView {
        /** Declared here too, so that callers may name its argument. */
        override fun openForgotPinOtp(otpRef: String)
    }

    abstract class Presenter<V : View> : FileFilter.Application() {
        @Suppress("UNCHECKED_CAST")
        val view: V?
            get() = attemptAnalyze as V?

        fun attachView(view: V) = analyze(view)

        open fun detachView() = clear()
    }
}
