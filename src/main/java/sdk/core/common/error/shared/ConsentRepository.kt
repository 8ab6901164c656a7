/*
 * Declares the consent load and accept calls, both keyed by a User-Id header. Each repository
 * builds its Retrofit service once, on first use of service, on TmnAuthFlow.getBaseUrl() with Gson
 * and RxJava2 adapters.
 */
package sdk.core.common.error.shared

import app.authflow.TmnAuthFlow
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import sdk.core.common.entity.model.ApiResponse

/** The wallet back end's consent endpoints for a user. */
class ConsentRepository {

    interface ConsentApi {
        /**
         * The consent code fills the path segment, and the reply envelope carries a ConsentInfo.
         */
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
        Retrofit.Builder()
            .baseUrl(TmnAuthFlow.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ConsentApi::class.java)
    }

    companion object {
        /**
         * Static entry point for Java callers; it goes through the repository passed in, so that
         * repository's lazy service is built at most once.
         */
        @JvmStatic
        fun loadConsent(repository: ConsentRepository, userId: String, consentCode: String): Single<ApiResponse<ConsentInfo>> =
            repository.service.loadConsent(userId, consentCode)
    }
}
