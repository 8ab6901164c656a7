/*
 * Declares the token-refresh POST, whose version path segment defaults to v1, with a
 * caller-supplied Authorization header and refresh body, returning the raw Retrofit Response.
 */
package network

import app.billing.RefreshTokenRequestBody
import app.billing.TokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.Response

interface AuthApi {
    
    @POST("/authen/{version}/token/refresh")
    suspend fun refreshToken(
        @Path("version") version: String = "v1",
        @Header("Authorization") authHeader: String,
        @Body body: RefreshTokenRequestBody
    ): Response<app.billing.ApiResponse<TokenResponse>>
}
