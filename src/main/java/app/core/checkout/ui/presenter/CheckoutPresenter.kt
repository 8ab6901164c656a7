/*
 * Presenter that turns checkout responses and errors into calls on the attached view; its
 * repository, data source and state store default to new instances. Both handlers hide progress
 * first and do nothing further when no view is attached.
 */
package app.core.checkout.ui.presenter

class CheckoutPresenter @JvmOverloads constructor(
    private val repository: CheckoutRepository = CheckoutRepository(),
    private val dataSource: CheckoutDataSource = DefaultCheckoutDataSource(),
    private val stateStore: CheckoutStateStore = DefaultCheckoutStateStore()
) : CheckoutContract.Presenter() {

    // Valid data ends in success, other data in an invalid-data message; no data ends in failure.
    private fun onCheckoutResponse(response: CheckoutResponse) {
        val currentView = view
        if (currentView != null) {
            currentView.hideProgress()
        }
        // A non-null payload of another type throws ClassCastException here instead of reaching
        // the fail branch.
        val checkoutData = response.data() as CheckoutData?
        checkoutData?.let { data ->
            if (data.isValid()) {
                view?.let {
                    // Commit runs only with a view attached and before success is shown, so a
                    // detached view leaves the response uncommitted.
                    response.commit()
                    it.onCheckoutSuccess(data)
                }
            }
            else {
                view?.let {
                    it.onCheckoutInvalidData(data.validationErrors)
                }
            }
        } ?: view?.onCheckoutFail(null)
    }

    private fun onCheckoutError(e: Throwable) {
        val currentView = view
        if (currentView != null) {
            currentView.hideProgress()
        }
        view?.let {
            // Without an attached view, this method drops the error.
            ErrorHandler.handle(e, it)
        }
    }
}
