/*
 * Drives the ID card step: checkDipChipAvailability shows progress and sends a dip-chip check
 * through the executor. The result comes back to one of three companion handlers, picked by its
 * type. A DipChipStatus response sends the view to the consent page or the front-scan tutorial, a
 * JsonObject goes to ApiErrorHandler, and a Throwable ends in a network error. The thread field
 * holds the last SdkError, stored by setSdkError or by the retry callback, and notifySdkError
 * later hands it to the view.
 */
package app.kyc.core.ui.idcard

import com.google.gson.JsonObject

class IdCardPresenter private constructor(
    description: IdCardRepository,
    handler: RequestExecutor
) : IdCardContract.Presenter() {
    private val description: IdCardRepository = description
    private val runnable: RequestExecutor = handler
    private var thread: SdkError? = null

    /**
     * Public entry point that wires a new IdCardRepository and DefaultRequestExecutor into the
     * private constructor.
     */
    constructor() : this(IdCardRepository(), DefaultRequestExecutor())

    public override fun notifySdkError() {
        // The view is looked up on each call and may be null, in which case nothing happens.
        // thread is passed as it is, so it is null until setSdkError or a retry error has stored a
        // value.
        val taskDescription = this.taskDescription as IdCardContract.View?
        if (taskDescription != null) {
            taskDescription.onSdkError(thread)
        }
    }

    public override fun checkDipChipAvailability() {
        val taskDescription = this.taskDescription as IdCardContract.View?
        taskDescription?.showProgress()

        // If there is no session or no creation context, the request is sent with an empty string
        // rather than failing.
        val request = DipChipRequest(SessionStore.getSession()?.actualCreationContext ?: "")
        runnable.execute(description.api.checkDipChip(request), {
            handleGroupResult(this, it)
        }, {
            handleSuccess(this, it)
        }, {
            handleError(this, it)
        })
    }

    override fun setSdkError(countryCode: String, nationalId: String, dateOfBirth: String) {
        thread = SdkError(countryCode, dateOfBirth, nationalId)
    }

    companion object {
        private fun handleSuccess(surface: IdCardPresenter, rootNode: JsonObject) {
            val taskDescription = surface.taskDescription as IdCardContract.View?
            if (taskDescription != null) {
                taskDescription.hideProgress()
                ApiErrorHandler.handle(
                    rootNode,
                    taskDescription
                ) { error ->
                    showRetryError(surface, taskDescription, error)
                }
            }
        }

        private fun showRetryError(presenter: IdCardPresenter, taskDescription: IdCardContract.View, error: SdkError) {
            presenter.thread = error
            taskDescription.showErrorWithRetry(error.title, error.message)
        }

        private fun handleError(fragment: IdCardPresenter, throwable: Throwable) {
            val taskDescription = fragment.taskDescription as IdCardContract.View?
            taskDescription?.hideProgress()
            val safeTaskDescription = fragment.taskDescription as IdCardContract.View?
            if (safeTaskDescription != null) {
                IdCardContract.View.Errors.showNetworkError(
                    safeTaskDescription
                )
            }
        }

        private fun handleGroupResult(presenter: IdCardPresenter, group: ApiResponse<DipChipStatus>) {
            var s: String
            // Only an explicit true takes the consent branch; false or null data both lead to the
            // front-scan tutorial.
            if (group.data?.dipChipEnabled == true) {
                val taskDescription = presenter.taskDescription as IdCardContract.View?
                if (taskDescription != null) {
                    val firstName = group.data?.firstName ?: ""
                    s = group.data?.lastName ?: ""
                    taskDescription.gotoDipChipConsentPage(firstName, s)
                }
            } else {
                val taskDescription2 = presenter.taskDescription as IdCardContract.View?
                taskDescription2?.gotoScanFrontTutorialPage()
            }
        }
    }
}
