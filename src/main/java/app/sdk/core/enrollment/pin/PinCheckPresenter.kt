/*
 * Starts the PIN check by showing progress and passing the stored preferences value to the check
 * use case, which reports back through one of three callbacks. A successful status stores its
 * reference in the current session and sends the view to PIN verification or PIN creation. A
 * failure or an error shows a message instead. A handled failure is kept in sdkError, which
 * setSdkError can also fill and cancel hands to the view. Each callback does nothing when no view
 * is attached.
 */
package app.sdk.core.enrollment.pin

import com.google.gson.m_2

class PinCheckPresenter(
    private val storage: SdkStorage = SdkStorage(),
    private val resourceProvider: ResourceProvider = ResourceProvider(),
    private val checkPinUseCase: CheckPinUseCase = DefaultCheckPinUseCase()
) : PinContract.Presenter() {
    private var sdkError: SdkError? = null

    override fun start() {
        view?.showProgress()
        checkPinUseCase.execute(storage.preferences.read(), { onSuccess(it) }, { onFailure(it) }, { onError(it) })
    }

    override fun setSdkError(code: String, message: String, details: String) {
        sdkError = SdkError(code, details, message)
    }

    public override fun cancel() {
        // Hands the view null when no error has been recorded.
        view?.onSdkError(sdkError)
    }

    private fun onSuccess(response: PinStatusResponse) {
        var reference = ""
        val currentView = view
        if (currentView != null) {
            // When the status or its reference is absent, reference stays the empty string, and
            // that value is still stored in the session and passed on.
            val value = (response.data() as PinStatus?)?.reference()
            if (value != null) {
                reference = value
            }
            // Keep the reference in the current session for the following PIN screens.
            val session = SessionHolder.get()
            if (session != null) {
                session.reference = reference
            }
            // A PIN that already exists is verified, otherwise a new one is created.
            if ((response.data() as PinStatus?)?.hasPin() == true) {
                currentView.openVerifyPin6(reference)
            } else {
                currentView.openCreatePin6(reference)
            }
        }
    }

    private fun onFailure(failure: m_2) {
        val currentView = view
        if (currentView != null) {
            currentView.hideProgress()
            FailureHandler.handle(failure, currentView) { error ->
                sdkError = error
                currentView.showErrorWithRetry(error.title(), error.message())
            }
        }
    }

    private fun onError(error: Throwable) {
        val currentView = view
        if (currentView != null) {
            if (error is NetworkException) {
                currentView.showErrorWithRetry(
                    resourceProvider.getString(R.string.network_error_title),
                    resourceProvider.getString(R.string.network_error_message)
                )
            } else {
                ErrorHandler.handle(error, currentView)
            }
            currentView.hideProgress()
        }
    }
}
