/*
 * Drives an account-upgrade flow for the view held in callback: an eligibility request, biometric
 * matching, a status check and PIN setup, plus a separate upgrade post that leads to face
 * liveness. Every remote call goes through the executor with three handlers: one for success
 * taking an Outcome, one for a JSON error body, and one for a Throwable. loadData and
 * loadWithInput get their Single from CallDispatcher, while requestWithCode and the status check
 * call repository APIs directly. A matched or pending biometric result chains the status check,
 * whose token is written to the session store before a PIN screen opens.
 */
package account.upgrade.kyc.ui.presenter

import com.google.gson.JsonObject
import io.reactivex.Single
import resources.R
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.SeedProvider

/**
 * The public no-arg constructor below fixes all five collaborators, and every call started here
 * runs through the same executor, runnable.
 */
class UpgradeAccountPresenter private constructor(
    private val dhSpec: UpgradeAccountRepository,
    private val oaepSpec: FaceVerificationRepository,
    private val pbeSpec: UpgradeStatusRepository,
    private val primitive: StringProvider,
    private val runnable: UseCaseExecutor
) : UpgradeAccountContract.BasePresenter() {

    constructor() : this(
        UpgradeAccountRepository(),
        FaceVerificationRepository(),
        UpgradeStatusRepository(),
        StringProvider(),
        RxUseCaseExecutor()
    )

    @JvmField
    var imageProcessor: Step? = null

    fun loadData() {
        callback?.showProgress()
        // Falls back to false when there is no callback or no registration data.
        val contextEnabled = callback?.getRegistrationData()?.context ?: false
        val arguments = arrayOf<Any?>(oaepSpec.api, EligibilityRequest(contextEnabled))
        // Three seeds are drawn before the call and passed in reverse order; a fourth is drawn
        // while the argument list is evaluated, so it comes after these three.
        val firstSeed = SeedProvider.nextSeed()
        val secondSeed = SeedProvider.nextSeed()
        val thirdSeed = SeedProvider.nextSeed()
        // The API call is made through the call dispatcher, which returns the Single to run
        @Suppress("UNCHECKED_CAST")
        runnable.execute(
            CallDispatcher.dispatch(
                -1502080284, arguments, SeedProvider.nextSeed(), 1502080286, thirdSeed, secondSeed, firstSeed
            ) as Single<Any>,
            { onProcessorResponse(it) },
            { handleRawError(it) },
            { onLoadError(it) }
        )
    }

    /**
     * Starts biometric matching with the given input. Its success path may chain a second call, so
     * progress is not hidden here.
     */
    fun loadWithInput(input: String) {
        callback?.showBiometricMatchingProgress()
        val arguments = arrayOf<Any?>(oaepSpec.api, BiometricMatchingRequest(input))
        val firstSeed = SeedProvider.nextSeed()
        val secondSeed = SeedProvider.nextSeed()
        val thirdSeed = SeedProvider.nextSeed()
        // The API call is made through the call dispatcher, which returns the Single to run
        @Suppress("UNCHECKED_CAST")
        runnable.execute(
            CallDispatcher.dispatch(
                -2055387846, arguments, SeedProvider.nextSeed(), 2055387849, thirdSeed, secondSeed, firstSeed
            ) as Single<Any>,
            { checkResponseState(it) },
            { showRetryGuideForResponse(it) },
            { onNetworkError(it) }
        )
    }

    /**
     * Posts the upgrade with the code and a fixed second argument of "0"; a non-null result leads
     * to face liveness.
     */
    fun requestWithCode(code: String) {
        callback?.showProgress()
        runnable.execute(
            dhSpec.api.postUpgradeAccount(code, "0"),
            { showLiveness(it) },
            { handleUpgradeError(it) },
            { showThrowableError(it) }
        )
    }

    /**
     * Runs the base clear first, then disposes the executor that holds every call this presenter
     * started.
     */
    override fun clear() {
        super.clear()
        runnable.dispose()
    }

    private fun onLoadError(e: Throwable) {
        callback?.run {
            hideProgress()
            ThrowableHandler.handle(e, this)
        }
    }

    private fun onNetworkError(e: Throwable) {
        // A no-connection failure gets the full-screen offline state; any other throwable opens
        // the retry guide with no code, title or message.
        if (e is NoInternetException || NetworkErrors.isNoConnection(e)) {
            callback?.run {
                onNoInternetFullScreen()
                hideProgress()
            }

        } else {
            callback?.run {
                openRetryGuide(null, null, null)
                hideProgress()
            }
        }
    }

    private fun onNetworkResponse(errorResponse: JsonObject) {
        callback?.run {
            ApiErrorHandler.handle(errorResponse, this) { showRetryDialog(this, it) }
            hideProgress()
        }
    }

    private fun handleUpgradeError(errorResponse: JsonObject) {
        callback?.run {
            ApiErrorHandler.handle(errorResponse, this) { onRequestError(this, it) }
            hideProgress()
        }
    }

    /**
     * The locked-account check reads errorCode, ignoring case, while the other branches read code
     * in upper case. A null code falls to the default dialog, where a null title or message
     * becomes an empty string.
     */
    private fun onRequestError(view: UpgradeAccountContract.BinaryView, error: ErrorInfo) {
        if (error.errorCode.equals("XRC-4138", ignoreCase = true)) {
            callback?.onAccountLocked()
        } else {
            when (error.code?.uppercase()) {
                "XRC-4135", "XRC-4136", "XRC-4145", "XRC-4146", "XRC-4147" -> view.showRedirectToScanFrontCardDialog()
                "XRC-4126" -> view.openContactCallCenter()
                else -> view.showDefaultAlertDialog(error.title ?: "", error.message ?: "")
            }
        }
    }

    private fun onProcessorResponse(outcome: Outcome) {
        // Progress is hidden before the consent content is checked, so either branch runs with no
        // progress shown.
        callback?.hideProgress()
        val consentContent = (outcome.value() as Step?)?.consent?.content
        if (!consentContent.isNullOrBlank()) {
            callback?.showConsentContentWebView(consentContent)
            // The Step is stored only after the web view is asked to show its consent content.
            imageProcessor = outcome.value() as Step?
        } else {
            callback?.showDefaultAlertDialog(null, null)
        }
    }

    private fun checkResponseState(outcome: Outcome) {
        // Null when there is no value or no status. A non-null status is lowercased before it is
        // compared with the two MatchingStatus values.
        val desc = (outcome.value() as UpgradeStatus?)?.status?.lowercase()

        if (desc != null) {
            if (desc == MatchingStatus.Success.value || desc == MatchingStatus.Pending.value) {
                // Success or pending chains the status check without hiding progress; its handlers
                // deal with progress and errors from there.
                runnable.execute(
                    pbeSpec.api.checkUpgradeAccountStatus(),
                    { showPinScreen(it) },
                    { onNetworkResponse(it) },
                    { showErrorRetry(it) }
                )
            } else {
                callback?.run {
                    openRetryGuide(null, null, null)
                    hideProgress()
                }
            }
        } else {
            callback?.run {
                openRetryGuide(null, null, null)
                hideProgress()
            }
        }
    }

    private fun showRetryGuideForResponse(errorResponse: JsonObject) {
        callback?.run {
            ApiErrorHandler.handle(errorResponse, this) { showRetryGuide(this, it) }
            hideProgress()
        }

    }
    private fun showErrorRetry(e: Throwable) {
        // NoInternetException gets the no-internet title and message from string resources. Any
        // other throwable shows the retry screen with all three fields null.
        callback?.run {
            if (e is NoInternetException) {
                showUpgradeAccountErrorRetryScreen(
                    null,
                    primitive.getString(R.string.no_internet_title),
                    primitive.getString(R.string.no_internet_message)
                )
            } else {
                showUpgradeAccountErrorRetryScreen(null, null, null)
            }
            hideProgress()
        }
    }

    private fun showThrowableError(e: Throwable) {
        callback?.run {
            hideProgress()
            ThrowableHandler.handle(e, this)
        }
    }

    private fun handleRawError(errorResponse: JsonObject) {
        callback?.run {
            hideProgress()
            ApiErrorHandler.handleDefault(errorResponse, this)
        }
    }
    private fun showPinScreen(outcome: Outcome) {
        callback?.run {
            val bundle =
                (outcome.value() as Lookup?)?.token ?: ""
            // Skipped when there is no current session.
            SessionStore.current()?.token = bundle
            // Only an explicit true opens PIN verification; false or a missing value opens PIN
            // creation.
            if ((outcome.value() as Lookup?)?.hasPin == true) {
                openVerifyPin6(bundle)
            } else {
                openCreatePin6(bundle)
            }
        }
    }
    private fun showLiveness(outcome: Outcome) {
        // The success value is read as a Decryptor; when it is null, a liveness error dialog is
        // shown instead.
        val livenessToken = outcome.value() as Decryptor?
        if (livenessToken != null) {
            callback?.run {
                hideProgress()
                startFaceLiveness(livenessToken)
            }
        } else {
            callback?.run {
                hideProgress()
                showDefaultAlertDialog(R.string.liveness_error_title, R.string.liveness_error_message)
            }
        }
    }

    /**
     * Passes the error's code, title and message unchanged to the retry screen. showRetryGuide
     * does the same for the retry guide.
     */
    private fun showRetryDialog(view: UpgradeAccountContract.BinaryView, error: ErrorInfo) {
        view.showUpgradeAccountErrorRetryScreen(
            error.code,
            error.title,
            error.message
        )
    }

    private fun showRetryGuide(view: UpgradeAccountContract.BinaryView, error: ErrorInfo) {
        view.openRetryGuide(
            error.code,
            error.title,
            error.message
        )
    }

    companion object
}
