package sdk.core.common.extension.ui

/** An SDK screen's presenter: it talks to its [view] while one is attached. */
abstract class BasePresenter {
    var view: View? = null

    /** Drops what the presenter still has running. */
    open fun dispose() {}

    /** What every SDK screen can show. */
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showNoInternetDialog()
        fun showDefaultAlertDialog(code: String?, message: String?)
        fun showForceExitFlowDialog(code: String?, title: String?, message: String?)
    }
}
