package sdk.core.common.error.shared

/**
 * The dialogs a screen shows for failed requests: ThrowableHandler and ApiErrorHandler pick one
 * by the kind of failure.
 */
interface ErrorDialogView {
    fun showNoInternetDialog()

    fun showForceExitFlowDialog(code: String?, title: String?, description: String?)

    fun showDefaultAlertDialog(title: String?, message: String?)
}
