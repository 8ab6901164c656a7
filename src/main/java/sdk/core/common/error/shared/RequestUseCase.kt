/*
 * Builds a request by calling RequestRepository.dispatch with the repository and params plus keys
 * from dispatchKey. The result is cast to a Single of ApiResponse, then passed through b0 with a
 * lambda that calls repository.loadResult().
 */
package sdk.core.common.error.shared

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.`BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`

open class RequestUseCase(private val repository: RequestRepository = RequestRepository()) {

    fun execute(params: RequestParams): Single<ApiResponse<Any>> {
        // The argument array puts the repository first and the params second.
        val args = arrayOf<Any>(repository, params)
        val first = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.dispatchKey()
        val second = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.dispatchKey()
        // The three keys are fetched in order but passed to dispatch reversed, third first, after
        // a fourth key that is fetched inline.
        val third = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.dispatchKey()
        // The repository request goes through an indirect dispatcher keyed by these values
        @Suppress("UNCHECKED_CAST")
        val single = RequestRepository.dispatch(
            -1453821955, args,
            `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.dispatchKey(), 1453821960,
            third, second, first
        ) as Single<ApiResponse<Any>>
        return single.b0 { repository.loadResult() }
    }
}
