/*
 * OkHttp calls authenticate after an authentication challenge. It refreshes tokens through
 * TokenManager and retries the request with a new Bearer header, or returns null to give up.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenManager: TokenManager
) : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        // Log or filter unexpected calls to avoid endless refresh attempts
        Log.d("TokenManager", "TokenAuthenticator.authenticate")
        // A refresh request that fails is never retried, so it cannot start another refresh.
        if (response.request.url.encodedPath.contains("token/refresh")) {
            return null // Avoid infinite loop
        }

        // runBlocking holds OkHttp's calling thread until the suspend refresh finishes.
        val newToken = runBlocking { tokenManager.refreshTokens() }

        return if (newToken != null) {
            response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        } else {
            null // Token refresh failed
        }
    }

}
