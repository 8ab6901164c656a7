package network

import app.billing.RefreshTokenRequestBody
import app.billing.TokenResponse
import http.annotations.BodyParam
import http.annotations.HeaderParam
import http.annotations.PathParam
import http.annotations.PostRequest
import http.client.ApiResponse

interface AuthApi {
    
    /**
     * The version defaults to v1. The caller supplies the whole Authorization header value for the
     * refresh call.
     */
    @PostRequest("/authen/{version}/token/refresh")
    suspend fun refreshToken(
        @PathParam("version") version: String = "v1",
        @HeaderParam("Authorization") authHeader: String,
        @BodyParam body: RefreshTokenRequestBody
    ): ApiResponse<app.billing.ApiResponse<TokenResponse>>
}
