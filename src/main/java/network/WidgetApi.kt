package network

import app.billing.PersonaMessageResponse
import http.annotations.GetRequest
import http.client.ApiResponse

interface WidgetApi {
    
    /**
     * The response is nested twice: the client ApiResponse wraps app.billing.ApiResponse.
     */
    @GetRequest("/api/v1/widgets/configs")
    suspend fun getWidgetConfigs(): ApiResponse<app.billing.ApiResponse<PersonaMessageResponse>>
}
