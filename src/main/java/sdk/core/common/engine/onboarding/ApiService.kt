package sdk.core.common.engine.onboarding

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import sdk.core.common.entity.model.ApiResponse

interface ApiService {
    @GET
    suspend fun getById(@Url path: String): ApiResponse<ItemResult>?

    @POST
    suspend fun postWithContext(
        @Url path: String,
        @Body body: ContextPayload
    ): ApiResponse<ContextResult>?

    @POST
    suspend fun postWithReceiver(
        @Url path: String,
        @Body body: ReceiverPayload
    ): ApiResponse<ReceiverResult>?

    @GET
    suspend fun getByName(@Url path: String): ApiResponse<NameResult>?
}
