/*
 * Declares the home-profile GET: digitalId and each infoType entry become query parameters, and
 * the pull-refresh header defaults to 0; callers get the raw Response.
 */
package network

import app.billing.HomeConsoleCardEntity
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.Response

interface ProfileApi {
    
    @GET("/core/api/v2/home/profile")
    suspend fun getHomeProfile(
        @Query("digitalId") digitalId: String,
        @Query("infoType") infoType: List<String>,
        @Header("pull-refresh") pullRefresh: Int = 0
    ): Response<app.billing.ApiResponse<HomeConsoleCardEntity>>
}
