/*
 * Contract between a PIN-binding view and its presenter: the view extends ProgressView, and the
 * abstract presenter binds to it through WriteAbortedException.
 */
package k.c.c.e.o

import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

interface IOError {
    interface ActionBar : ProgressView {
        fun onValidatePinSuccess(transaction: File)
        /**
         * A bare call passes a null title and message with isNeedToExit true.
         */
        fun onValidatePinFail(title: String? = null, message: String? = null, isNeedToExit: Boolean = true)
        fun returnResultSuccess(tmnBindingResult: TMNBindingResult?)
        fun gotoConsentBinding()
    }

    abstract class TaskDescription : WriteAbortedException<ActionBar>() {
        abstract fun analyze(tmnBindingResult: TMNBindingResult?)
        abstract fun attemptAnalyze(error: String)
    }
}
