package sdk.core.common.engine.onboarding

import sdk.core.common.entity.model.ApiResponse

interface ApiService {
    @api.GetRequest
    suspend fun getById(@api.RequestPath path: String): ApiResponse<ItemResult>?

    @api.PostRequest
    suspend fun postWithContext(
        @api.RequestPath path: String,
        @api.BodyParam body: ContextPayload
    ): ApiResponse<ContextResult>?

    @api.PostRequest
    suspend fun postWithReceiver(
        @api.RequestPath path: String,
        @api.BodyParam body: ReceiverPayload
    ): ApiResponse<ReceiverResult>?

    @api.GetRequest
    suspend fun getByName(@api.RequestPath path: String): ApiResponse<NameResult>?
}
