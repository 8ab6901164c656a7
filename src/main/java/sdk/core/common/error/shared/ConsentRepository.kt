package sdk.core.common.error.shared

import app.authflow.TmnAuthFlow
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import sdk.core.common.entity.model.ApiResponse
import sdk.core.common.feature.shared.ServiceFactory

/** The wallet back end's consent endpoints for a user. */
class ConsentRepository {

    interface ConsentApi {
        @GET("/oauth2/sdk/consents/{consentCode}")
        fun loadConsent(
            @Header("User-Id") userId: String,
            @Path("consentCode") consentCode: String,
        ): Single<ApiResponse<ConsentInfo>>

        @POST("/oauth2/sdk/consents/accept")
        fun acceptConsent(
            @Header("User-Id") userId: String,
            @Body body: ConsentAcceptRequest,
        ): Single<ApiResponse<Any>>
    }

    val service: ConsentApi by lazy {
        ServiceFactory.createService(OkHttpClient(), TmnAuthFlow.getBaseUrl(), ConsentApi::class.java, emptyList())!!
    }

    companion object {
        @JvmStatic
        fun loadConsent(repository: ConsentRepository, userId: String, consentCode: String): Single<ApiResponse<ConsentInfo>> =
            repository.service.loadConsent(userId, consentCode)
    }
}
