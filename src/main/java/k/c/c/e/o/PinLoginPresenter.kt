/*
 * Handles PIN login. onPinSuccess shows progress and sends a login request through verifyPin,
 * whose result, throwable and error-body callbacks reach the three private handlers. Server
 * ApiErrors go to onThreadResult, which calls onPinLocked for one error code and shows the default
 * dialog otherwise.
 */
package k.c.c.e.o

import com.google.gson.JsonObject

class PinLoginPresenter private constructor(
	private val dataStore: AuthDataStore,
	private val authInteractor: AuthInteractor
) : PinLoginContract.Presenter() {

	constructor() : this(AuthDataStore(), AuthInteractorImpl())
	
	fun onPinSuccess(uuid: String, pin: String) {
		view?.showProgress()
		
		authInteractor.verifyPin(
			dataStore.createLoginRequest(uuid, pin),
			{ handleResult(it) },
			{ handleError(it) },
			{ handleResponse(it) }
		)
	}
	
	private fun handleResult(response: PinResponse) {
		(response.data as PinVerification?).also { error ->
			when {
				// Only the null-verification branch hides progress before showing the alert. The
				// other two branches open a new screen on the view.
				error != null && BiometricStatus.VERIFIED.value.equals(error.biometricStatus, true) ->
					view?.openHighRiskField(error)

				error != null -> view?.openBiometricWaiting()

				else -> view?.run {
					hideProgress()
					showDefaultAlertDialog(null, null)
				}
			}
		}
		
	}
	
	private fun handleResponse(errorBody: JsonObject) {
		view?.let {
			it.hideProgress()
			// ServerErrorHandler gets the body and the view, and its callback passes an ApiError
			// on to onThreadResult.
			ServerErrorHandler.handle(errorBody, it) { error -> onThreadResult(it, error) }
		}
	}
	
	private fun handleError(e: Throwable) {
		view?.run {
			hideProgress()
			ThrowableHandler.handle(e, this)
		}
	}
	
	companion object {
		private fun onThreadResult(view: PinLoginContract.View, error: ApiError) {
			view.run {
				// this error code means the PIN is locked
				if (error.code.equals("XRC-4114", true)) {
					onPinLocked(error.code, error.title, error.message)
				} else {
					showDefaultAlertDialog(error.title, error.message)
				}
			}
		}
	}
}
