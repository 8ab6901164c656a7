/*
 * Drives the uplift screen. Attaching a view fetches remote config and may reveal a help button.
 * fetchUpliftInfo and verifyUplift show progress and hand repository calls to a RequestExecutor,
 * whose success, failure or error handler then updates the view. Every handler reads view through
 * a null check, so a missing view is tolerated.
 */
package sdk.core.common.web.uplift

import com.google.gson.JsonObject

class UpliftPresenter : UpliftContract.Presenter {

    private val configRepository : UpliftConfigRepository

    private val upliftRepository: UpliftRepository

    private val requestExecutor : RequestExecutor

    /**
     * The defaults build real collaborators, and callers can pass substitutes for the config
     * source, the repository and the executor.
     */
    constructor(
        activity: UpliftConfigRepository = UpliftConfigRepository(),
        activityJsonDecoder: UpliftRepository = UpliftRepository(),
        activityBackground: RequestExecutor = DefaultRequestExecutor()
    ) {
        this.configRepository = activity
        this.upliftRepository = activityJsonDecoder
        this.requestExecutor = activityBackground
    }

    override fun fetchUpliftInfo(sessionToken: String, qrString: String) {
        view?.showProgress()
        requestExecutor.execute(
            upliftRepository.getUpliftInfo(sessionToken, UpliftInfoRequest(qrString)),
            ::generateTokenSuccess,
            ::generateTokenFailure,
            ::generateTokenError
        )
    }

    override fun verifyUplift(sessionTokenRMN: String, reloadWallet: VerifyUpliftRequest) {
        view?.showProgress()
        requestExecutor.execute(
            upliftRepository.verifyUplift(sessionTokenRMN, reloadWallet),
            ::reloadWalletSuccess,
            ::reloadWalletFailure,
            ::reloadWalletError
        )
    }

    override fun detachView() {
        this.requestExecutor.dispose()
        super.detachView()
    }

    override fun attachView(param: UpliftContract.View) {
        super.attachView(param)
        // The config load runs without progress UI and ignores failures. On success the config is
        // saved to UpliftConfigStore before the help URL is checked, and a null or blank URL
        // leaves the button hidden.
        requestExecutor.execute(
            configRepository.getConfig(),
            { config ->
                //success
                UpliftConfigStore.save(config)
                val helpUrl = config.helpUrl()
                if (!helpUrl.isNullOrBlank()) {
                    view?.showHelpButton(helpUrl)
                }
            },
            {
                //error
            },
            { },
        )
    }

    private fun generateTokenSuccess(response: JsonObject) {
        view?.let {
            // On success the flow is opened before progress is hidden, while the failure and error
            // paths hide progress first and then report.
            it.openUpliftFlow(response)
            it.hideProgress()
        }
    }

    private fun generateTokenFailure(response: JsonObject) {
        view?.let {
            it.hideProgress()
            ErrorResponseHandler.handle(response, it)
        }
    }

    private fun generateTokenError(throwable: Throwable) {
        view?.let {
            it.hideProgress()
            ThrowableHandler.handle(throwable, it)
        }
    }

    private fun reloadWalletSuccess(response: JsonObject) {
        view?.let {
            it.hideProgress()
            it.onSuccessWithResult(response)
        }
    }

    private fun reloadWalletFailure(response: JsonObject) {
        view?.let {
            it.hideProgress()
            it.onErrorWithResult(response)
        }
    }

    private fun reloadWalletError(throwable: Throwable) {
        view?.let {
            it.hideProgress()
            // A thrown error is converted to a JsonObject tagged with code SDK0000, so the view
            // handles it through the same onErrorWithResult callback as a failure response.
            it.onErrorWithResult(ErrorResults.fromThrowable(throwable, "SDK0000"))
        }
    }

}
