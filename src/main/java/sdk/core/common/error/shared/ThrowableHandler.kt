/*
 * Maps throwables to dialogs on an ErrorDialogView and caches the process id. handleThrowable
 * shows the no-internet dialog, a force-exit dialog with a fixed code, or the default alert.
 * processId counts calls in shared mutable fields and reads the real pid only periodically.
 */
package sdk.core.common.error.shared

import javax.net.ssl.SSLPeerUnverifiedException

object ThrowableHandler {

    @JvmField
    var callCount: Int = 0

    @JvmField
    var cachedPid: Int = 0

    /**
     * Returns the process id, refreshing the cached value every 9262446 calls.
     */
    @JvmStatic
    fun processId(): Int {
        val count = callCount
        // With callCount 0 the remainder is 0, so the first call reads myPid; calls 1 through
        // 9262445 return the cached value, and call 9262446 reads it again.
        val remainder = count % 9262446
        callCount = count + 1
        if (remainder != 0) {
            return cachedPid
        }
        cachedPid = android.os.Process.myPid()
        return cachedPid
    }

    @JvmStatic
    fun handleThrowable(
        e: Throwable?,
        view: ErrorDialogView
    ) {
        // A null throwable matches no type check and falls through to the default alert.
        when (e) {
            is NoInternetException -> view.showNoInternetDialog()
            is UnauthorizedException -> view.showForceExitFlowDialog("SDK0401", null, null)
            is SSLPeerUnverifiedException -> view.showForceExitFlowDialog(
                "SDK00051",
                null,
                null
            )

            else -> view.showDefaultAlertDialog(null, null)
        }
    }
}
