/*
 * Declares the Retrofit GET that lists the sub-districts for a country and province code, fills
 * both path segments, and returns the wrapped list as an RxJava Single.
 */
package sdk.core.common.feature.shared

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import sdk.core.common.entity.model.ApiResponse

/** The address API's sub-district list of a province. */
interface SubDistrictApi {
    @GET("/oauth2/sdk/countries/{countryCode}/provinces/{provinceCode}/sub-districts")
    fun getSubDistricts(
        @Path("countryCode") countryCode: String,
        @Path("provinceCode") provinceCode: String,
    ): Single<ApiResponse<List<SubDistrictResponse>>>
}
