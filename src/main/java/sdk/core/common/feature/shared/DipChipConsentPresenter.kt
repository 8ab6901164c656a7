/*
 * Presenter for the dip-chip consent step that records the user's choice on the view and routes to
 * the next screen. Declining picks the next screen from the registration data. Accepting goes
 * straight to the biometric tutorial when consent was already submitted. Otherwise it submits
 * consent through the RxExecutor and routes by the outcome. clear() disposes the executor after
 * the base cleanup.
 */
package sdk.core.common.feature.shared

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.`BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`

class DipChipConsentPresenter private constructor(
    private val repository: ConsentRepository,
    private val executor: RxExecutor
) : DipChipConsentContract.Presenter() {

    constructor() : this(ConsentRepository(), DefaultRxExecutor())

    override fun clear() {
        super.clear()

        executor.dispose()
    }

    override fun declineDipChipConsent() {
        view?.apply {
            setDipChipConsent(false)

            // Order matters: an unscanned front card wins over image presence. For example,
            // frontCardScanned = null shows the scan tutorial even when cardImageFound is true.
            when {
                getRegistrationData()?.frontCardScanned != true -> { showScanFrontCardTutorial() }

                getRegistrationData()?.cardImageFound == true -> { showPersonalInfo() }

                else -> { showImageNotFoundDialog() }
            }
        }
    }

    override fun acceptDipChipConsent() {
        view?.setDipChipConsent(true)

        // A null view or null registration data counts as not submitted, so the request is sent.
        if (view?.getRegistrationData()?.isConsentSubmitted() == true) {
            view?.showBiometricTutorial()
        } else {
            view?.showProgress()

            // The consent request is obtained through an indirect dispatcher call
            val args = arrayOf<Any?>(repository.consentService)
            // Three keys are drawn here and a fourth inside the call. Dispatch receives the fourth
            // first, then key2, key1 and key in reverse draw order.
            val key = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
            val key1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
            val key2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()

            // The dispatch result is cast unchecked to Single<ApiResponse<*>>. The lambdas then
            // handle success, a thrown error and an error response, in that order.
            executor.execute(MethodDispatcher.dispatch(-1132758923, args,
                `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey(), 1132758923,
                key2, key1, key) as Single<ApiResponse<*>>,
                {
                    view?.apply {
                        showBiometricTutorial()
                        hideProgress()
                    }
                },
                {
                    view?.apply {
                        hideProgress()
                        handleThrowableError(it, this)
                    }
                },
                {
                    view?.apply {
                        hideProgress()
                        // Consent is reset to false only on an error response; a thrown error
                        // leaves it set to true.
                        setDipChipConsent(false)
                        // XRC-4101 forces the flow to exit, and XRC-4130 opens the common error
                        // screen. Any other code shows a dialog that redirects to the front-card
                        // scan.
                        handleErrorResponse(it, this) { detail ->
                            when (detail.getErrorCode()) {
                                "XRC-4101" -> showForceExitFlowDialog(detail.getErrorCode(),
                                    detail.getErrorTitle(), detail.getErrorMessage())
                                "XRC-4130" -> showRegisterCommonErrorScreen()
                                else -> showScanFrontCardTutorialRedirectDialog(detail.getErrorTitle(),
                                    detail.getErrorMessage())
                            }
                        }
                    }
                })
        }
    }
}
