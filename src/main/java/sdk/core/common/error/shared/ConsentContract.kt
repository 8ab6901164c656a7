/*
 * Pairs a consent screen with its presenter: the presenter loads a consent by code for the view's
 * web view and then accepts it, holding the view only from attachView until detachView.
 */
package sdk.core.common.error.shared

/** A consent page: its content shown in a web view, then accepted. */
interface ConsentContract {

    interface View : ErrorDialogView {
        fun showProgress()

        fun hideProgress()

        fun showConsentContentWebView(url: String, title: String?)

        fun onAcceptConsentSuccess()
    }

    abstract class Presenter {
        var view: View? = null
            private set

        fun attachView(view: View) {
            this.view = view
        }

        open fun detachView() {
            view = null
        }

        abstract fun loadConsentContent(consentCode: String)

        abstract fun acceptConsent(consentCode: String, label: String)
    }
}
