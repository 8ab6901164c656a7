/*
 * Handles the forgot-PIN step. submit checks the entered value, shows progress, and sends it with
 * the current session's user and session ids through the request executor. Every callback hides
 * progress on the attached view. Errors and throwables go to the shared handlers, and success
 * opens the OTP screen. Detaching the view disposes the executor.
 */
package sdk.core.ui.feature.screens

import sdk.core.common.error.shared.ApiErrorHandler
import sdk.core.common.error.shared.ThrowableHandler

internal class ForgotPinPresenter private constructor(
    private val runner: RequestExecutor,
    private val service: ForgotPinService,
) : ForgotPinContract.Presenter<ForgotPinContract.View>() {

    constructor() : this(runner = DefaultRequestExecutor(), service = ForgotPinService())

    override fun detachView() {
        super.detachView()
        runner.dispose()
    }

    fun submit(input: String) {
        // Blank input, or input longer than 13 characters such as 14 digits, is rejected before
        // any request is made.
        if (input.isBlank() || input.length > 13) {
            view?.onInvalidData()
            return
        }

        view?.apply {
            hideErrorMessage()
            showProgress()
        }
        runner.request(
            service.verify(
                Monster.currentSession()?.userId.orEmpty(),
                Monster.currentSession()?.sessionId.orEmpty(),
                input
            ),
            { error ->
                view?.apply {
                    hideProgress()
                    ApiErrorHandler.showError(error, view = this)
                }
            },
            { response ->
                view?.apply {
                    // A missing body or otpRef gives an empty reference rather than stopping
                    // navigation.
                    openForgotPinOtp(otpRef = response.body()?.otpRef.orEmpty())
                    hideProgress()
                }
            },
            { throwable ->
                view?.apply {
                    hideProgress()
                    ThrowableHandler.handleThrowable(throwable, view = this)
                }
            }
        )
    }

    companion object
}
