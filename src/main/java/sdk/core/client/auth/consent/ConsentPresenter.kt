/*
 * Drives the consent screen. Each public call shows progress, builds a ConsentApi through
 * ServiceFactory and passes the resulting request to the scheduler with three callbacks. Responses
 * with data reach the view. JSON failures go through ErrorHandler, and thrown errors go to
 * ThrowableHandler or a plain message. Every path hides progress except a successful approve.
 * clear unschedules the subscription.
 */
package sdk.core.client.auth.consent

import sdk.core.common.entity.model.ApiResponse

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.m_2

internal class ConsentPresenter private constructor(private val dataSource: ConsentDataSource, private val scheduler: SingleScheduler) :
    ConsentContract.Presenter() {

    /**
     * The public constructor supplies a default data source and scheduler; the private one lets
     * both be passed in.
     */
    constructor() : this(ConsentDataSource(), DefaultSingleScheduler())

    private fun throwableConsentFail(e: Throwable) {
        view?.hideProgress()
        view?.showMessage(e.toString())
    }

    private fun errorConsentFail(view: ConsentContract.View, error: ErrorInfo) {
        view.onGetConsentContentFail(
            error.title,
            error.code,
            error.message
        )
        view.hideProgress()
    }

    private fun jsonConsentFail(json: m_2) {
        view?.let { view ->
            ErrorHandler.handleFailure(json, view) { error -> errorConsentFail(view, error) }
        }
    }

    private fun consentResponse(response: ApiResponse<ConsentContent>) {
        response.data?.let { content ->
            view?.onGetConsentContentSuccess(content)
            view?.let { view ->
                view.hideProgress()
                // The early return skips the error dialog. If data is present but the view is
                // null, control falls through to null-safe calls that do nothing.
                return
            }
        }
        view?.showErrorDialog()
        view?.hideProgress()
    }

    private fun errorApproveFail(view: ConsentContract.View, error: ErrorInfo) {
        view.onApproveFail(error.code, error.message)
        view.hideProgress()
    }

    private fun jsonApproveFail(json: m_2) {
        view?.let { view ->
            ErrorHandler.handleFailure(json, view) { error -> errorApproveFail(view, error) }
        }
    }

    private fun approveResponse(response: ApiResponse<ApproveResult>) {
        response.data?.let { result ->
            view?.let { view ->
                view.onApproveSuccess(result)
                // A successful approve returns without calling hideProgress, unlike the consent
                // success path.
                return
            }
        }
        view?.showGenericError()
        view?.hideProgress()
    }

    private fun showError(e: Throwable) {
        view?.let { view ->
            view.hideProgress()
            ThrowableHandler.showError(e, view)
        }
    }

    override fun clear() {
        super.clear()
        // The scheduler's subscription is dropped only after the base class has cleared its own
        // state.
        scheduler.unScheduleSubscription()
    }

    override fun approve(authProfileToken: String, smsReferenceCode: String, userId: String, mobileNumber: String) {
        view?.showProgress()
        val request = ApproveRequest(smsReferenceCode, userId, mobileNumber)
        val api = ServiceFactory.create(
            dataSource.networkClient.client,
            "https://apis.wallet.example",
            ConsentApi::class.java,
            listOf(RequestInterceptor())
        ) as ConsentApi?
        val single = api?.approve(authProfileToken, request)
        // If the factory yields null, the fallback from P0_2.h is scheduled instead.
        scheduler.scheduleSingle(
            single ?: P0_2.h(""),
            { response -> approveResponse(response) },
            { json -> jsonApproveFail(json) },
            { e -> showError(e) }
        )
    }

    fun getConsentContent(consentChallenge: String) {
        view?.showProgress()
        // Without a session the token is an empty string, and the request is still sent with it.
        val token = SessionStore.getSession()?.token ?: ""
        val request = ConsentBindingRequest(consentChallenge)
        val api = ServiceFactory.create(
            dataSource.networkClient.client,
            "https://apis.wallet.example",
            ConsentApi::class.java,
            listOf(RequestInterceptor())
        ) as ConsentApi?
        val single = api?.bindConsent(token, request)
        // Thrown errors here show the raw toString text rather than going through ThrowableHandler
        // as approve does.
        scheduler.scheduleSingle(
            single ?: P0_2.h(""),
            { response -> consentResponse(response) },
            { json -> jsonConsentFail(json) },
            { e -> throwableConsentFail(e) }
        )
    }
}
