/*
 * Sends liveness data for registration and may follow it with a second request; error responses
 * from both requests go to handleLivenessError. Each request comes from CallDispatcher and runs on
 * requestExecutor with success, failure and error-response callbacks. The retry count is stored on
 * the view's RegistrationData, so it carries over between submissions. prefillForm uses the same
 * data to choose masked or full prefill.
 */
package app.sdk.core.common.presentation

import com.google.gson.m_2
import io.reactivex.Single
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.`BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`

class LivenessRegisterPresenter private constructor(
    private val repository: LivenessRepository,
    private val requestExecutor: RequestExecutor
) : RegisterLivenessContract.Presenter() {

    constructor() : this(LivenessRepository(), DefaultRequestExecutor())

    fun submitLiveness(
        imageData: String,
        imageRef: String,
        pollingRef: String,
        livenessFlow: String
    ) {
        val request = LivenessRegisterRequest(imageData, imageRef, pollingRef, livenessFlow)
        view?.showProgress()
        // Nothing is sent when the view or its registrationData is null.
        view?.registrationData?.let { registrationData ->
            val args = arrayOf<Any?>(repository.service, request)
            // The nextKey calls run in a fixed order (key, key1, key2, then the inline one), and
            // the first three are passed in reverse. Reordering them changes which value reaches
            // which argument.
            val key = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
            val key1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
            val key2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
            requestExecutor.execute(
                // The request is obtained through an indirect dispatcher call
                CallDispatcher.dispatch(
                    1772790103, args,
                    `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey(),
                    -1772790097, key2, key1, key
                ) as Single<LivenessResult>,
                {
                    onLivenessSubmitted(registrationData, it)
                },
                ::onRequestFailed,
                {
                    // isSDK is true on this path, so XRC-4121 shows the biometric limit at once.
                    handleLivenessError(true, it, registrationData)
                }
            )
        }

    }

    private fun handleLivenessError(
        isSDK: Boolean,
        livenessResponse: m_2,
        registrationData: RegistrationData
    ) {

        // A missing config or value gives 0, and 0 means there is no retry limit.
        val maximumRetry = AppConfigProvider.getConfig()?.getMaximumRetrySdkLivenessV2()?.toInt() ?: 0

        view?.apply {
            hideProgress()
            if (context != null) {
                livenessResponse.parseErrorResponse(this) {
                    // Codes are matched ignoring case. XRC-4121 is handled on its own only when
                    // isSDK is true; otherwise it counts as an ordinary retry.
                    if (it.code.equals("XRC-4101", ignoreCase = true)) {
                        showForceExitFlowDialog(
                            it.code,
                            it.livenessState,
                            it.message
                        )
                    } else if (it.code.equals("XRC-4130", ignoreCase = true)) {
                        showContactCallCenter()
                    } else if (isSDK && it.code.equals("XRC-4121", ignoreCase = true)) {
                        showBiometricLimit()
                    } else {
                        // The counter goes up before the check. With maximumRetry 3, the first two
                        // failures (counts 1 and 2) show the default dialog, and the third reaches
                        // 3, which is not below 3, so showBiometricLimit runs.
                        val retryCount = ++registrationData.livenessRetryCount
                        if (maximumRetry == 0 || retryCount < maximumRetry) {
                            this@LivenessRegisterPresenter.view?.showDefaultAlertDialog(it.livenessState, it.message)
                        } else {
                            showBiometricLimit()
                        }
                    }
                }
            }
        }
    }

    fun prefillForm(data: PrefillData) {
        // Masked prefill needs both flags to be true; a null registrationData leads to the
        // full-edit branch.
        if(view?.registrationData?.laserIdEnabled == true && view?.registrationData?.maskedDataEnabled == true){
            view?.allowEditOnlyLaserId()
            view?.preFillMaskedData(data)
        }else{
            view?.allowToEditAllField()
            view?.preFillData(data)
        }
    }

    private fun onLivenessSubmitted(registrationData: RegistrationData, result: LivenessResult) {

        // When inProgress is set, the follow-up request is skipped and the tutorial opens
        // directly.
        if (registrationData.inProgress) {
            view?.showBiometricTutorial()
            return
        }

        val args = arrayOf<Any?>(repository.service)
        val key = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
        val key1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
        val key2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey()
        requestExecutor.execute(
            CallDispatcher.dispatch(
                -1132758923, args,
                `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.nextKey(),
                1132758923, key2, key1, key
            ) as Single<LivenessResult>,
            { view?.showBiometricTutorial() },
            ::onRequestFailed,
            {
                // isSDK is false here, so XRC-4121 goes through the retry counter.
                handleLivenessError(false, it, registrationData)
            }
        )
    }

    private fun onRequestFailed(e: Throwable) {
        view?.apply {
            hideProgress()
            e.showError(this)
        }
    }


}
