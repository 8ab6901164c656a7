/*
 * Loads the sub-districts for a country and province and passes them to the view as SubDistrict
 * models. Each load shows progress, then hands a request built by ServiceFactory to the RxExecutor
 * along with three callbacks. Every callback hides progress and then reports either a mapped list
 * or a failure. release disposes the executor.
 */
package sdk.core.common.feature.shared

import sdk.core.common.entity.model.ApiResponse

import app.authflow.TmnAuthFlow
import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject

class SubDistrictPresenter private constructor(
    private val repository: SubDistrictRepository,
    private val runnable: RxExecutor
) : SubDistrictContract.Presenter() {

    /**
     * Public entry point that wires in a default repository and executor.
     */
    constructor() : this(SubDistrictRepository(), DefaultRxExecutor())

    override fun release() {
        runnable.dispose()
    }

    override fun loadSubDistricts(countryCode: String, provinceCode: String) {
        (view as? SubDistrictContract.View)?.showProgress()

        // When createService returns null, the value from P0_2.h("") is executed instead of the
        // API call.
        runnable.execute(
            ServiceFactory.Companion.createService(
                repository.apiClient.httpClient,
                TmnAuthFlow.getBaseUrl(),
                SubDistrictApi::class.java,
                listOf(RequestInterceptor())
            )?.getSubDistricts(countryCode, provinceCode)
                ?: P0_2.h(""),
            ::handleSuccess,
            ::handleError,
            ::handleFailure
        )
    }

    private fun handleSuccess(data: ApiResponse<List<SubDistrictResponse>>) {
        (view as? SubDistrictContract.View)?.hideProgress()

        // Null data gives the view an empty list rather than a failure.
        view?.onGetSubDistrictSucceed(data.data?.map {
            SubDistrict(
                subDistrictCode = it.getSubDistrictCode(),
                subDistrictNameEn = it.getSubDistrictNameEn(),
                subDistrictNameTh = it.getSubDistrictNameTh()
            )
        } ?: listOf())
    }

    /**
     * Thrown errors and the JsonObject failure path end in the same view callback, so the view
     * cannot tell them apart.
     */
    private fun handleError(error: Throwable) {
        (view as? SubDistrictContract.View)?.hideProgress()
        view?.onGetSubDistrictFailed()
    }

    private fun handleFailure(error: JsonObject) {
        (view as? SubDistrictContract.View)?.hideProgress()
        view?.onGetSubDistrictFailed()
    }
}
