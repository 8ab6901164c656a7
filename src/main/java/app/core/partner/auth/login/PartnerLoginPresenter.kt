/*
 * Runs the partner login flow, which can be started by a consent check, a partner lookup or a
 * liveness request. The partner lookup's auth type decides whether liveness starts, and biometric
 * auth then leads to success, EDD or waiting screens. Each request shows progress and hands a
 * Single to the executor with three callbacks: success, API error (m_2) and Throwable. Those
 * callbacks hide progress and pick the next view call. Every callback goes through mPresenter with
 * safe calls, so nothing reaches a detached view. detachView disposes the executor after the base
 * detach.
 */
package app.core.partner.auth.login

import com.google.gson.m_2
import io.reactivex.Single
import java.util.Locale

class PartnerLoginPresenter private constructor(
        private val transferUseCase: TransferUseCase,
        private val partnerUseCase: PartnerUseCase,
        private val biometricUseCase: BiometricUseCase,
        private val livenessUseCase: LivenessUseCase,
        private val executor: SingleExecutor
) : PartnerLoginContract.Presenter() {
    /**
     * Null until a consent response arrives with a non-blank URL; a response without one leaves
     * the previous value in place.
     */
    var consentContent: ConsentContent? = null

    /**
     * The public no-argument constructor builds default use cases and executor for the private
     * one.
     */
    constructor() : this(TransferUseCase(), PartnerUseCase(), BiometricUseCase(), LivenessUseCase(), SingleExecutorImpl())

    override fun detachView() {
        super.detachView()
        executor.dispose()
    }

    fun checkIsTransfer(stemKey: String) {
        mPresenter?.showProgress()
        // An API error here leads to the refresh-profile retry page, not a dialog, and a Throwable
        // goes to handleError.
        executor.execute(
                transferUseCase.repository.executeIsTransfer(stemKey, "0"),
                ::handleStreamResult, ::handleRefreshProfileError, ::handleError
        )
    }

    fun requestLiveness() {
        mPresenter?.showProgress()
        executor.execute(
                livenessUseCase.execute(),
                ::startLivenessFlow, ::handleApiError, ::handleErrorAlert
        )
    }

    fun getPartner(logonFlag: Boolean) {
        mPresenter?.showProgress()
        val partner = PartnerRequest()
        val args = arrayOf<Any?>(partnerUseCase.repository, partner)
        // Both saved tokens are drawn before the inline next() calls, so the arguments receive the
        // values in the fixed order first, saved, second, saved.
        val firstToken = RuntimeToken.next()
        val secondToken = RuntimeToken.next()
        // The repository call is routed through the dispatcher by key; the flag selects the key pair
        @Suppress("UNCHECKED_CAST")
        val single = (if (logonFlag) {
            CallDispatcher.dispatch(995576985, RuntimeToken.next(), firstToken, RuntimeToken.next(), secondToken, -995576985, args)
        } else {
            CallDispatcher.dispatch(-1547889184, RuntimeToken.next(), firstToken, RuntimeToken.next(), secondToken, 1547889185, args)
        }) as Single<ResponseWrapper<PartnerLoginResult>>
        // On success, routeBiometricType decides between the liveness flow and the retry guide.
        executor.execute(
                single,
                ::routeBiometricType, ::handlePartnerApiError, ::handleErrorDialog
        )
    }

    fun authenticateBiometric(biometricFlag: Boolean, partnerRefId: String?) {
        mPresenter?.showBiometricMatchingProgress()
        // A null partnerRefId is sent as an empty string.
        val request = BiometricAuthRequest(partnerRefId ?: "")

        // When the flag is true, the repository is called directly. Otherwise the same repository
        // and request go through the dispatcher.
        val single = if (biometricFlag) {
            biometricUseCase.repository.executeBiometricAuth(request)
        } else {
            val args = arrayOf<Any?>(biometricUseCase.repository, request)
            val firstToken = RuntimeToken.next()
            val secondToken = RuntimeToken.next()
            @Suppress("UNCHECKED_CAST")
            CallDispatcher.dispatch(1528254770, RuntimeToken.next(), firstToken, RuntimeToken.next(), secondToken, -1528254767, args) as Single<ResponseWrapper<BiometricAuthResult>>
        }
        executor.execute(
                single,
                ::handleFaceCheck, ::handleServerResponse, ::handleNetworkError
        )
    }

    private fun showRetryGuide(presenter: PartnerLoginContract.View, detail: ErrorDetail) {
        presenter.openRetryGuide(detail.imageUrl, detail.title, detail.message)
    }

    private fun handleApiError(response: m_2) {
        mPresenter?.let {
            it.hideProgress()
            ApiErrorHandler.handle(response, it)
        }
    }

    private fun handleRefreshProfileError(response: m_2) {
        mPresenter?.let {
            it.hideProgress()
            it.gotoRefreshProfileRetryPage(ApiErrorMapper.toRetryData(response))
        }
    }

    private fun handleFaceCheck(result: ResponseWrapper<BiometricAuthResult>) {
        val data = result.unwrap()
        // Non-null data whose status does not match VERIFIED (ignoring case) sends the user to the
        // waiting page and leaves progress shown. Null data takes the else branch.
        if (data != null && !BiometricStatus.VERIFIED.value.equals(data.biometricStatus, true)) {
            mPresenter?.gotoWaitingBiometricPage()
        } else {
            mPresenter?.trackBiometricFaceComplete()
            val biometricData = result.unwrap()
            mPresenter?.hideProgress()
            val isBiometricDataExist = biometricData?.isBiometricDataExist == true
            // This is forced false when biometric data exists, so the first when-branch wins. With
            // null data both flags are false and onResultSuccess runs.
            val isCitizenShouldVerifyData = if (isBiometricDataExist) false else biometricData?.isCitizenShouldVerifyData == true
            when {
                isBiometricDataExist ->
                    mPresenter?.onBiometricSuccess()
                isCitizenShouldVerifyData ->
                    mPresenter?.openEddPage()
                else -> mPresenter?.onResultSuccess()
            }
        }
    }

    private fun startLivenessFlow(result: ResponseWrapper<LivenessSession>) {
        mPresenter?.let { presenter ->
            val livenessStart =
                    result.unwrap()
            // A null session hides progress and shows the generic error title and message instead.
            if (livenessStart != null) {
                presenter.hideProgress()
                presenter.startFaceLiveness(livenessStart)
            } else
                presenter.let {
                    it.hideProgress()
                    it.showDefaultAlertDialog(AppResources.StringRes.ERROR_TITLE, AppResources.StringRes.ERROR_MESSAGE)
                }
        }
    }

    private fun handleServerResponse(response: m_2) {
        mPresenter?.let { presenter ->
            ApiErrorHandler.handleWithDetail(
                    response, presenter
            ) { detail -> showRetryGuide(presenter, detail) }
            presenter.hideProgress()
        }
    }

    private fun handlePartnerApiError(response: m_2) {
        mPresenter?.let { presenter ->
            ApiErrorHandler.handleWithDetail(
                    response, presenter
            ) { detail -> routeErrorDetails(presenter, detail) }
            presenter.hideProgress()
        }
    }

    private fun routeErrorDetails(presenter: PartnerLoginContract.View, detail: ErrorDetail) {
        // One error code, compared ignoring case, goes to onAccountLocked. Any other detail shows
        // its title and message, with nulls replaced by empty strings.
        if (detail.code.equals("XRC-4138", true)) {
            presenter.onAccountLocked()
        } else {
            presenter.showDefaultAlertDialog(detail.title ?: "", detail.message ?: "")
        }
    }

    private fun routeBiometricType(result: ResponseWrapper<PartnerLoginResult>) = mPresenter?.let { presenter ->
        val faceHelpLink = result.unwrap()?.authType
        if (faceHelpLink != null) {
            // The auth type is lower-cased with Locale.ROOT before matching. A Face or Liveness
            // match leaves progress to requestLiveness, which shows it again.
            when (faceHelpLink.toLowerCase(Locale.ROOT)) {
                AuthType.Face.value,
                AuthType.Liveness.value -> {
                    requestLiveness()
                }
                else -> {
                    // An unmatched auth type is tracked as a face failure with the type as error
                    // code. A null type opens the retry guide without tracking.
                    presenter.trackBiometricFaceFail(errorCode = faceHelpLink)
                    presenter.openRetryGuide(null, null, null)
                    presenter.hideProgress()
                }
            }
        } else {
            presenter.openRetryGuide(null, null, null)
            presenter.hideProgress()
        }
    }

    private fun handleStreamResult(result: ResponseWrapper<ConsentContent>) {
        (mPresenter?.hideProgress())

        val webUrl = result.unwrap()?.detail?.url

        // A null or blank URL shows a default alert with null title and message and does not store
        // the content.
        if (webUrl != null && webUrl.isNotBlank()) {
            mPresenter?.showConsentContentWebView(webUrl)
            consentContent = result.unwrap()
        }
        else {
            mPresenter?.showDefaultAlertDialog(null, null)
        }
    }

    private fun handleNetworkError(throwable: Throwable) = mPresenter?.run{
        when{
            // Both branches fall through to hideProgress. Only no-connectivity errors get the
            // full-screen page; any other Throwable opens an empty retry guide.
            throwable is NoConnectivityException || NetworkErrorChecker.isNoInternet(throwable) -> onNoInternetFullScreen()
            else -> openRetryGuide(null, null, null)
        }
        (hideProgress())
    }

    /**
     * This and the next two handlers have the same body and are wired to the consent check, the
     * liveness request and the partner lookup respectively.
     */
    private fun handleError(throwable: Throwable) = mPresenter?.let { presenter ->
        presenter.hideProgress()
        ThrowableHandler.handleThrowable(throwable, presenter)
    }

    private fun handleErrorAlert(throwable: Throwable) = mPresenter?.let { presenter ->
        presenter.hideProgress()
        ThrowableHandler.handleThrowable(throwable, presenter)
    }

    private fun handleErrorDialog(throwable: Throwable) = mPresenter?.let { presenter ->
        presenter.hideProgress()
        ThrowableHandler.handleThrowable(throwable, presenter)
    }
}
