/*
 * Declares Retrofit calls that post a consent, either for registration or for OCR uplift, and that
 * fetch a consent agreement. All three send an Auth-Profile-Token header and return an RxJava
 * Single of ApiResponse.
 */
package sdk.core.common.feature.onboarding

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsentService {

    @POST("/oauth2/sdk/register/consent")
    fun postRegisterConsent(
            @Header("Auth-Profile-Token") authProfileToken: String,
            @Body bodyData: ConsentRequest
    ): Single<ApiResponse<Any>>

    /**
     * Same body and header as the registration consent; only the path differs.
     */
    @POST("/oauth2/sdk/ocr-uplift/consent")
    fun postOcrConsent(
            @Header("Auth-Profile-Token") authProfileToken: String,
            @Body bodyData: ConsentRequest
    ): Single<ApiResponse<Any>>

    /**
     * Retrofit omits a null version or lang from the query string.
     */
    @GET("/oauth2/sdk/consents/agreement")
    @Headers(value = ["Content-Type:application/json"])
    fun getConsentAgreement(
            @Header("Auth-Profile-Token") authProfileToken: String,
            @Query("type") type: String,
            @Query("version") version: String?,
            @Query("lang") lang: String?): Single<ApiResponse<AgreementResponse>>
}
