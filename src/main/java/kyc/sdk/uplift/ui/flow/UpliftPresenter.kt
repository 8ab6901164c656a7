/*
 * Routes an uplift status to the next screen of the view held in taskDescription; with no view,
 * the nullable calls do nothing. handleStatus first ensures ConfigCache holds a config, fetching
 * and saving one through the CallRunner when absent. processResult then picks one page by testing
 * conditions in a fixed order. When a document is required, a second fetch decides between
 * dip-chip consent and the scan tutorial. Failed calls end in either a retry dialog or onSdkError.
 */
package kyc.sdk.uplift.ui.flow

import com.google.gson.JsonObject

class UpliftPresenter : UpliftContract.Presenter {

    /**
     * When set, onLivenessStarted replays this status through processResult.
     */
    var error: UpliftStatus? = null

    /**
     * Once true, processResult skips the consent branch.
     */
    private var livenessStarted = false
    private val description: DocumentRepository
    private val destroyable: ConfigRepository

    constructor(
        documentDetails: DocumentRepository = DocumentRepository(),
        destroyable: ConfigRepository = ConfigRepository(),
        lengthReference: CallRunner = DefaultCallRunner()
    ) {
        this.description = documentDetails
        this.destroyable = destroyable
        this.runnable = lengthReference
    }

    private val runnable: CallRunner

    /**
     * The runner is reset after the parent's clear.
     */
    override fun clear() {
        super.clear()
        runnable.reset()
    }

    /**
     * The flag is set before replaying, so a replayed status that requires consent falls through
     * to the later branches.
     */
    override fun onLivenessStarted() {
        livenessStarted = true
        error?.let { processResult(it) }
    }

    fun handleStatus(value: UpliftStatus) {
        if (ConfigCache.current() != null) {
            processResult(value)
            return
        }
        // No cached config yet: fetch and store it before handling the status
        taskDescription?.showProgress()
        // The first callback caches the fetched config and then processes the status. A JsonObject
        // goes to ApiErrorHandler. A Throwable shows a generic retry dialog.
        runnable.execute(
            destroyable.api.fetchConfig(),
            { handleCallbackWithObject(value, it) },
            { handleSdkSuccessCallback(it) },
            { showRetryError(it) }
        )
    }

    private fun processResult(value: UpliftStatus) {
        // Order decides overlapping cases: a WAITING status that also needs consent goes to the
        // waiting page. A status with consent and document both required loads the document only
        // after liveness has started. Anything matching no branch finishes the uplift.
        when {
            // The status text is compared ignoring case.
            value.status()
                .equals(StatusCode.WAITING.value, true) -> {
                taskDescription?.gotoWaitingBiometricPage()
            }
            value.consentRequired() == true && !livenessStarted -> {
                taskDescription?.gotoUpliftConsentPage()
                taskDescription?.hideProgress()
            }
            value.documentRequired() == true -> {
                // A missing session or documentId sends an empty id.
                loadDocument(SessionHolder.current()?.documentId.orEmpty())
            }
            value.highRisk() == true -> {
                taskDescription?.openHighRiskPage(value)
                taskDescription?.hideProgress()
            }
            value.eddRequired() == true -> {
                taskDescription?.gotoEDDPage()
                taskDescription?.hideProgress()
            }
            else -> {
                taskDescription?.doneUplift()
            }
        }
    }

    /**
     * Saving first makes later handleStatus calls skip the config fetch.
     */
    private fun handleCallbackWithObject(e: UpliftStatus, it: Any) {
        ConfigCache.save(it)
        processResult(e)
    }

    private fun loadDocument(doc: String) {
        taskDescription?.showProgress()
        runnable.execute(
            description.api.fetchDocument(DocumentRequest(doc)),
            { second -> handleSpiCallback(second) },
            { second -> handleSdkErrorCallback(second) },
            { first -> handleError(first) }
        )
    }

    private fun handleSdkSuccessCallback(m: JsonObject) {
        // ApiErrorHandler is given a callback that shows the resulting ErrorDetail with
        // handleThread.
        taskDescription?.let { ApiErrorHandler.handle(m, it, { mock -> handleThread(it, mock) }) }
    }

    private fun handleSpiCallback(mock: ApiResponse) {
        // When dip chip is enabled, its consent key and content are passed, with empty strings if
        // absent. Otherwise the front-scan tutorial opens. Progress is hidden in both cases.
        if (mock.data<DipChipInfo>()?.dipChipEnabled() == true) {
            taskDescription?.gotoDipChipConsentPage(
                mock.data<DipChipInfo>()?.consentKey().orEmpty(),
                mock.data<DipChipInfo>()?.consentContent().orEmpty()
            )
        } else
            taskDescription?.gotoScanFrontTutorialPage()
        taskDescription?.hideProgress()
    }

    private fun handleSdkErrorCallback(m: JsonObject) {
        taskDescription?.onSdkError()
    }

    private fun showRetryError(e: Throwable) {
        // The throwable is ignored, and the dialog gets null title, message and code.
        taskDescription?.showErrorWithRetry(null, null, null)
        taskDescription?.hideProgress()
    }

    private fun handleError(e: Throwable) {
        taskDescription?.onSdkError()
    }

    companion object {
        /**
         * Shows the ErrorDetail's title, message and code with retry, then hides progress, on
         * whatever view is passed.
         */
        fun handleThread(taskDescription: UpliftContract.View, error: ErrorDetail) {
            taskDescription.showErrorWithRetry(
                error.title(),
                error.message(),
                error.code()
            )
            taskDescription.hideProgress()
        }
    }
}
