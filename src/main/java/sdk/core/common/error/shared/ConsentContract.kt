package sdk.core.common.error.shared

import k.c.c.e.o.Map as ConsentScreen

/**
 * A consent page: its content shown in a web view, then accepted. The project's own consent
 * contract (k Map), with the error dialogs, under the names the presenter uses.
 */
interface ConsentContract {

    interface View : ConsentScreen.ActionBar, ErrorDialogView

    abstract class Presenter : ConsentScreen.StateListAnimator() {
        val view: View?
            get() = attemptAnalyze as View?

        fun attachView(view: View) = analyze(view)

        abstract fun loadConsentContent(consentCode: String)

        abstract fun acceptConsent(consentCode: String, label: String)

        override fun process(billReference: String) = loadConsentContent(billReference)

        override fun process(first: String, first2: String) = acceptConsent(first, first2)
    }
}
