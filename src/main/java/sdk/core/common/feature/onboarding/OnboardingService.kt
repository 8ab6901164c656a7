/*
 * Declares the Retrofit endpoints of the onboarding flow, plus a process-id cache nested in the
 * interface. Each call returns an RxJava Single wrapping an ApiResponse, and the request is sent
 * when a caller subscribes. Retrofit builds each HTTP call from the verb, the path, the body and
 * the query annotations. Profile, risk, PIN, face-verification and agreement operations are
 * covered.
 */
package sdk.core.common.feature.onboarding

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single
import register.ui.common.entry.model.PinRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

public interface OnboardingService {

    /**
     * Both counters are process-wide statics that every caller of currentPid reads and writes.
     */
    object PidCache {
        @JvmField
        var cachedPid: Int = 0

        @JvmField
        var pidCallCount: Int = 0

        // Reads the process id again only once every 7067949 calls.
        @JvmStatic
        fun currentPid(): Int {
            val count = pidCallCount
            // The remainder is taken before the increment. The first call (count 0) therefore
            // refreshes, and calls 1 to 7067948 return cachedPid.
            val remainder = count % 7067949
            pidCallCount = count + 1
            if (remainder != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }

    @PUT("/oauth2/sdk/high-risk")
    fun updateHighRisk(@Body profileDetail: HighRiskRequest): Single<ApiResponse<Any>>

    @PUT("/oauth2/sdk/edd")
    fun updateEdd(@Body profileDetail: EddRequest): Single<ApiResponse<Any>>

    @PUT("/oauth2/sdk/profiles")
    fun updateProfiles(): Single<ApiResponse<ProfilesResponse>>

    @POST("/oauth2/sdk/onboarding-profiles")
    fun createOnboardingProfile(@Body onboardingProfileData: OnboardingProfileRequest): Single<ApiResponse<OnboardingProfileResponse>>

    @POST("/oauth2/sdk/profiles")
    fun createProfile(): Single<ApiResponse<Any>>

    @POST("/oauth2/sdk/dopa")
    fun verifyDopa(@Body faceVerificationResponseEntity: DopaRequest): Single<ApiResponse<Any>>

    /**
     * Takes the same request type as validatePin, so only the path decides which operation the
     * server runs.
     */
    @POST("/oauth2/sdk/profiles/create-pin")
    fun createPin(
        @Body pinTokenData: PinRequest
    ): Single<ApiResponse<AuthTokenResponse>>

    @POST("/oauth2/sdk/profiles/validate-pin")
    fun validatePin(
        @Body pinTokenData: PinRequest
    ): Single<ApiResponse<AuthTokenResponse>>

    @POST("/oauth2/sdk/v2/onboarding/face-verification/initialize")
    fun initializeFaceVerification(@Body faceVerificationRequestEntity: FaceVerificationInitRequest): Single<ApiResponse<FaceVerificationInitResponse>>

    @POST("/oauth2/sdk/v2/onboarding/face-verification/result")
    fun submitFaceVerificationResult(@Body faceVerificationRequestEntity: FaceVerificationResultRequest): Single<ApiResponse<FaceVerificationResultResponse>>

    @GET("/oauth2/sdk/edd/prepare")
    fun prepareEdd(): Single<ApiResponse<AuthTokenResponse>>

    /**
     * When the caller omits the key, the default key string is sent as the key query parameter.
     */
    @GET("/oauth2/sdk/ma")
    fun getMa(
        @Query("key") QUERY__key: String = "sdk-register-thai-users"
    ): Single<ApiResponse<Any>>

    /**
     * If version is null, Retrofit leaves that query parameter out of the URL.
     */
    @GET("/oauth2/sdk/v2/consents/agreement")
    fun getAgreement(
        @Query("type") type: String,
        @Query("version") version: String?
    ): Single<ApiResponse<AgreementResponse>>
}
