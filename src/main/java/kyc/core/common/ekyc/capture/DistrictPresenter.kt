/*
 * Loads districts for a given value through a request executor and reports the outcome to the
 * view. getDistrict shows progress, and each of the three callbacks hides it before reporting
 * success or failure. Because every view call uses as?, it does nothing when the view is absent or
 * of another type.
 */
package kyc.core.common.ekyc.capture

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject

class DistrictPresenter(
	private val repository: AddressRepository = AddressRepository(),
	private val runnable: RequestExecutor = DefaultRequestExecutor()
) : DistrictContract.Presenter() {
	override fun onDestroy() {
		runnable.dispose()
	}

	override fun getDistrict(value: String) {
		(view as? DistrictContract.View)?.showProgress()
		runnable.execute(
			ServiceFactory.Companion.create(
				repository.apiClient.httpClient,
				"https://apis.payments.example",
				AddressService::class.java,
				listOf(RequestInterceptor())
			)?.getDistricts(value)
				?: P0_2.h(""),
			::onError,
			::onFailure,
			::onSuccess
		)
	}

	private fun onFailure(failure: JsonObject) {
		(view as? DistrictContract.View)?.hideProgress()
		(view as? DistrictContract.View)?.onGetDistrictFailed()
	}

	/**
	 * Null data yields an empty list, and each item keeps only its code and name.
	 */
	private fun onSuccess(group: ApiResponse<List<DistrictResponse>>) {
		(view as? DistrictContract.View)?.hideProgress()
		(view as? DistrictContract.View)?.onGetDistrictSucceed(
			group.data?.map {
				District(
					it.code,
					it.name
				)
			}.orEmpty()
		)
	}

	private fun onError(e: Throwable) {
		(view as? DistrictContract.View)?.hideProgress()
		(view as? DistrictContract.View)?.onGetDistrictFailed()
	}

}
