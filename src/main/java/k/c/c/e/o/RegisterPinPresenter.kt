/*
 * Presenter for the PIN step of registration. verifyPin either shows consent content already held
 * in accountInfo or checks the PIN through the repository. completeRegistration accepts consent,
 * then loads the profile unless the account status is critical minimal profile. Both methods run
 * their Single through the executor and report progress, results and errors to the attached view.
 * accountInfo is shared between the two methods: it is written by a successful verifyPin or by
 * completeRegistration's own verify call.
 */
package k.c.c.e.o

import io.reactivex.Single
import java.util.Locale
import th.co.dorbetor.sdk.internal.common.model.register.RegisterData

class RegisterPinPresenter private constructor(
    private val repository: PinRepository,
    private val useCase: RegisterUseCase,
    private val executor: SingleExecutor
): RegisterPinContract.Presenter() {
    var registerData: RegisterData? = null
    var accountInfo: AccountInfo? = null

    /**
     * Default wiring used when no dependencies are supplied.
     */
    constructor() : this(PinRepository(), RegisterUseCase(), DefaultSingleExecutor())

    override fun verifyPin(password: String) {
        // Despite its name, currentPhone holds the consent URL from a previous verify; a non-blank
        // value skips the network call below.
        val currentPhone = accountInfo?.consent?.url ?: ""
        val lastTransRef = accountInfo?.consent?.content ?: ""

        // A blank content such as "  " becomes null, so the view gets null rather than an empty
        // string.
        val refData =  if (lastTransRef.isNotBlank()) accountInfo?.consent?.content else null

        if (currentPhone.isNotBlank()) {
            view?.showConsentContentWebView(currentPhone, refData)
        } else {
            view?.showProgress()
            val authProfileToken = registerData?.authProfileToken ?: ""

            executor.execute(
                repository.verifyPin(authProfileToken, password),
                { response ->
                    view?.hideProgress()
                    // accountInfo is stored only when a consent URL came back, so the next
                    // verifyPin call shows the web view without calling the server again.
                    val data = response.data as AccountInfo?
                    val url = data?.consent?.url
                    val content = data?.consent?.content
                    val consentContent = if (!content.isNullOrBlank()) data?.consent?.content else null

                    if (!url.isNullOrBlank()) {
                        view?.showConsentContentWebView(url, consentContent)
                        accountInfo = data
                    } else {
                        view?.onPinVerified()
                    }
                },
                { error: Throwable ->
                    view?.let {
                        it.hideProgress()
                        ThrowableHandler.handle(error, it)
                    }
                },
                { error ->
                    view?.let {
                        it.hideProgress()
                        ApiErrorHandler.handle(error, it)
                    }
                }
            )
        }
    }

    override fun completeRegistration(password: String, pinAuthToken: String) {
        // Nothing runs while no view is attached.
        view?.let { currentView ->
            currentView.showProgress()
            val pinRegisterToken = registerData?.authProfileToken ?: ""
            val mobile = accountInfo?.requestId
            val accountStatus = registerData?.accountStatus ?: ""
            // If an earlier verify stored a requestId, consent is accepted directly. Otherwise the
            // PIN is verified first and that response supplies the requestId.
            val setPmPinObs =
                if (mobile != null) repository.acceptConsent(pinRegisterToken, ConsentRequest(mobile.toString()))
                else null

            val checkPinObs = (setPmPinObs ?: repository.verifyPin(
                pinRegisterToken, password
            ).flatMap { response ->
                accountInfo = response.data as AccountInfo?
                val requestId = (response.data as AccountInfo?)?.requestId ?: 0L
                repository.acceptConsent(pinRegisterToken, ConsentRequest(requestId.toString()))
            })

            // Accounts with a critical minimal profile skip the profile request
            val oauthObs = checkPinObs.flatMap { response ->
                if (AccountStatus.CRITICAL_MINIMAL_PROFILE.value.equals(accountStatus, ignoreCase = true)) {
                    Single.just(response)
                } else {
                    useCase.getProfile(ProfileRequest(pinAuthToken))
                }
            }

            executor.execute(
                oauthObs,
                { response ->
                    view?.let { registerView ->
                        registerView.hideProgress()
                        // The safe cast gives null instead of throwing when the data is not
                        // ProfileData, such as the consent response passed through above.
                        val profile = response.data as? ProfileData
                        // This check lowercases the status with the default locale and then
                        // compares it exactly with the enum value.
                        val status = registerData?.accountStatus?.lowercase(Locale.getDefault())
                        if (status == AccountStatus.CRITICAL_MINIMAL_PROFILE.value) {
                            view?.gotoContactCallCenter()
                        } else {
                            view?.gotoMainRegister(profile, registerData)
                        }
                    }
                },
                { error: Throwable ->
                    view?.let {
                        it.hideProgress()
                        ThrowableHandler.handle(error, it)
                    }
                },
                { error ->
                    view?.let {
                        it.hideProgress()
                        ApiErrorHandler.handle(error, it)
                    }
                }
            )
        }
    }

    companion object
}
