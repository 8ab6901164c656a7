package network

import app.billing.HomeConsoleCardEntity
import http.annotations.GetRequest
import http.annotations.HeaderParam
import http.annotations.QueryParam
import http.client.ApiResponse

interface ProfileApi {
    
    /**
     * pull-refresh is sent as a header and defaults to 0. digitalId and infoType go in the query.
     */
    @GetRequest("/core/api/v2/home/profile")
    suspend fun getHomeProfile(
        @QueryParam("digitalId") digitalId: String,
        @QueryParam("infoType") infoType: List<String>,
        @HeaderParam("pull-refresh") pullRefresh: Int = 0
    ): ApiResponse<app.billing.ApiResponse<HomeConsoleCardEntity>>
}
