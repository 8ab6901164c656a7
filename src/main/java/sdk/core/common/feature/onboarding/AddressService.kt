/*
 * Declares Retrofit GET endpoints for a three-level address lookup, from provinces to districts to
 * subdistricts, each returning an RxJava Single of ApiResponse wrapping a list.
 */
package sdk.core.common.feature.onboarding

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface AddressService {

    @GET("/oauth2/sdk/provinces")
    fun getProvinces(): Single<ApiResponse<List<Province>>>

    @GET("/oauth2/sdk/provinces/{provinceCode}/districts")
    fun getDistricts(
            @Path("provinceCode") provinceCode: String
    ): Single<ApiResponse<List<District>>>

    /**
     * Both codes are path segments, so the subdistrict lookup needs the province code as well as
     * the district code.
     */
    @GET("/oauth2/sdk/provinces/{provinceCode}/districts/{districtCode}/subdistricts")
    fun getSubdistricts(
            @Path("provinceCode") provinceCode: String,
            @Path("districtCode") districtCode: String): Single<ApiResponse<List<Subdistrict>>>
}
