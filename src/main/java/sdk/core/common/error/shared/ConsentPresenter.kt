/*
 * Shows a consent document to the view and submits the user's acceptance of it. Both entry points
 * show progress and then hand a request from ConsentRepository to the RequestExecutor, together
 * with three callbacks for success, API failure body and thrown error. Each callback hides
 * progress before it updates the view. The shared consentContent field caches the last consent
 * loaded, so a later load can skip the network and an accept can reuse its id.
 */
package sdk.core.common.error.shared

import sdk.core.common.entity.model.ApiResponse

import com.google.gson.JsonObject
import sdk.core.ui.feature.screens.Monster as SessionStore

class ConsentPresenter(
    private val spec: ConsentRepository = ConsentRepository(),
    private val runnable: RequestExecutor = DefaultRequestExecutor(),
) : ConsentContract.Presenter() {

    // Most recently loaded consent, reused when accepting
    @JvmField
    var consentContent: ConsentInfo? = null

    /**
     * Opens the cached content URL at once; the network is used only when no non-blank URL is
     * cached. A blank title is passed as null.
     */
    override fun loadConsentContent(consentCode: String) {
        val contentUrl = consentContent?.content()?.contentUrl()
        val title = consentContent?.content()?.title()
        val shownTitle = if (!title.isNullOrBlank()) consentContent?.content()?.title() else null
        if (!contentUrl.isNullOrBlank()) {
            view?.showConsentContentWebView(contentUrl, shownTitle)
            return
        }
        view?.showProgress()
        // Without a session the request is sent with an empty user id.
        val userId = SessionStore.currentSession()?.userId
        runnable.execute(
            ConsentRepository.loadConsent(spec, userId ?: "", consentCode),
            { onConsentContentLoaded(it) },
            { onFailureFlow(it) },
            { onErrorFlow(it) },
        )
    }

    override fun acceptConsent(consentCode: String, label: String) {
        // With no view attached, no request is made at all.
        val progressView = view
        if (progressView != null) {
            progressView.showProgress()
            val userId = SessionStore.currentSession()?.userId ?: ""
            val consentId = consentContent?.consentId()
            // Accept directly when the consent id is known, otherwise load the consent first
            val single = consentId?.let {
                spec.service.acceptConsent(userId, ConsentAcceptRequest(it.toString()))
            } ?: ConsentRepository.loadConsent(spec, userId, consentCode).flatMap { group ->
                consentContent = group.data as ConsentInfo?
                val loadedId = (group.data as ConsentInfo?)?.consentId()
                spec.service.acceptConsent(
                    userId,
                    ConsentAcceptRequest((loadedId ?: 0L).toString())
                )
            }
            runnable.execute(
                single,
                { onSuccessFlow(it) },
                { onFailureFlow(it) },
                { onErrorFlow(it) },
            )
        }
    }

    /**
     * Caches the response only when it has a non-blank URL; otherwise it shows an alert and leaves
     * the cache unchanged.
     */
    private fun onConsentContentLoaded(group: ApiResponse<*>) {
        view?.hideProgress()
        val contentUrl = (group.data as ConsentInfo?)?.content()?.contentUrl()
        val title = (group.data as ConsentInfo?)?.content()?.title()
        val shownTitle = if (!title.isNullOrBlank()) (group.data as ConsentInfo?)?.content()?.title() else null
        if (!contentUrl.isNullOrBlank()) {
            view?.showConsentContentWebView(contentUrl, shownTitle)
            consentContent = group.data as ConsentInfo?
        } else {
            view?.showDefaultAlertDialog(null, null)
        }
    }

    /**
     * Throwables go to ThrowableHandler.
     */
    private fun onErrorFlow(e: Throwable) {
        view?.let {
            it.hideProgress()
            ThrowableHandler.handleThrowable(e, it)
        }
    }

    private fun onSuccessFlow(ignored: ApiResponse<*>) {
        view?.let {
            it.hideProgress()
            it.onAcceptConsentSuccess()
        }
    }

    /**
     * Error bodies returned by the API go to ApiErrorHandler.
     */
    private fun onFailureFlow(m: JsonObject) {
        view?.let {
            it.hideProgress()
            ApiErrorHandler.showError(m, it)
        }
    }
}
