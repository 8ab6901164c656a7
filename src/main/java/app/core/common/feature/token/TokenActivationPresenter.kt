/*
 * Sends a token activation request built from four strings and shows progress on the view. The
 * executor's success, error-response and throwable callbacks are each routed back to the view.
 * Failed responses count toward an attempt limit read from the current settings, and reaching it
 * switches the view to the limit screen instead of an alert.
 */
package app.core.common.feature.token

import com.google.gson.m_2

class TokenActivationPresenter(
    private val infoHolder: TokenDataSource = TokenDataSource(),
    private val runner: RequestExecutor = DefaultRequestExecutor()
) : TokenActivationContract.Presenter() {

    /**
     * Counts handled error responses for this presenter instance; nothing here resets it, so it
     * carries over between requests.
     */
    private var attemptCount: Int = 0

    fun startRequest(
        branchKey: String,
        deviceId: String,
        signature: String,
        timestamp: String
    ) {
        val tokenActivateRequest = TokenActivateRequest(
            branchKey,
            deviceId,
            signature,
            timestamp
        )
        view?.showProgress()

        // No request is sent when the view has no host or no context.
        if (view?.getHost() != null) {
            val context = view?.getContext() ?: return

            runner.execute(
                infoHolder.api.activateToken(context, tokenActivateRequest),
                { _: TokenActivationResult ->
                    view?.showBiometricTutorial()
                },
                { response: m_2 ->
                    // A limit of 0 means the number of failed attempts is not limited
                    val attemptLimit = SettingsStore.current()?.attemptLimit?.toInt() ?: 0
                    val currentView = view
                    if (currentView != null) {
                        currentView.hideProgress()
                        if (currentView.getContext() != null) {
                            ErrorResponseHandler.handle(response, currentView) { error: ApiError ->
                                if (error.errorCode.equals("XRC-4121", ignoreCase = true)) {
                                    currentView.showBiometricLimit()
                                } else {
                                    // Only errors other than that code are counted; with a limit
                                    // of 3, the first two failures show an alert and the third
                                    // shows the limit screen.
                                    val attempts = ++attemptCount
                                    if (attemptLimit != 0 && attempts >= attemptLimit) {
                                        currentView.showBiometricLimit()
                                    } else {
                                        view?.showDefaultAlertDialog(error.errorTitle, error.errorMessage)
                                    }
                                }
                            }
                        }
                    }
                },
                { throwable: Throwable ->
                    val currentView = view
                    if (currentView != null) {
                        currentView.hideProgress()
                        // Throwables hide progress but leave the attempt count unchanged.
                        ThrowableHandler.handle(throwable, currentView)
                    }
                }
            )
        }
    }

    /**
     * Enables editing of all fields first, then pre-fills them with the given data, in that order.
     */
    fun fillData(onFinish: PrefillData) {
        view?.allowToEditAllField()
        view?.preFillData(onFinish)
    }
}
