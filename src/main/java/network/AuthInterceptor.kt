package network

import app.billing.TokenManager
import okhttp3.Interceptor

import okhttp3.Response

/**
 * Interceptor that adds Authorization header with access token.
 * - Throws AuthenticationException if no token is available
 */
class AuthInterceptor(private val tokenManager: TokenManager) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // Without a token the request is never sent. The exception is an IOException, which an
        // OkHttp interceptor is allowed to throw.
        val accessToken = tokenManager.getAccessToken()
            ?: throw AuthenticationException()
        
        val request = originalRequest.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
        
        return chain.proceed(request)
    }
}
