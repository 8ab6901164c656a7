/*
 * Declares three token exchanges, each returning a Flow of the token endpoint's response: by
 * verifier and code, by login code, or by refresh token.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import kotlinx.coroutines.flow.Flow

internal interface ExchangeTokenRepository {
    fun exchangeAuth(verifier: String, code: String): Flow<ExchangeAuthorizationResponse>
    fun exchangeCode(loginCode: String): Flow<ExchangeAuthorizationResponse>
    fun exchangeToken(refreshToken: String): Flow<ExchangeAuthorizationResponse>
}
