/*
 * Declares the token endpoint calls, each emitting an ExchangeAuthorizationResponse as a Flow.
 */
package auth

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import kotlinx.coroutines.flow.Flow

/** Token endpoint calls: code exchange, refresh, login code. */
interface TokenRepository {
    /**
     * The PKCE verifier is sent along with the authorization code.
     */
    fun fetchTokenByCode(verifier: String, code: String): Flow<ExchangeAuthorizationResponse>
    fun refreshToken(refreshToken: String): Flow<ExchangeAuthorizationResponse>
    fun loginWithCode(loginCode: String): Flow<ExchangeAuthorizationResponse>
}
