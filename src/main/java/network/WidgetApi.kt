/*
 * Declares a single widget-config GET, returning the raw Retrofit Response to suspending callers.
 */
package network

import app.billing.PersonaMessageApiResponse
import retrofit2.http.GET
import retrofit2.Response

interface WidgetApi {
    
    @GET("/api/v1/widgets/configs")
    suspend fun getWidgetConfigs(): Response<app.billing.ApiResponse<PersonaMessageApiResponse>>
}
