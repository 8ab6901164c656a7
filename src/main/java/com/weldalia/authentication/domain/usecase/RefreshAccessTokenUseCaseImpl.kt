/*
 * Exchanges a refresh token through the repository and maps each result into an AuthTokenModel,
 * without storing anything itself.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ExchangeTokenRepository
import com.weldalia.authentication.domain.model.AuthTokenModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class RefreshAccessTokenUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val exchangeTokenRepository: ExchangeTokenRepository
) : RefreshAccessTokenUseCase {

    override fun execute(refreshToken: String): Flow<AuthTokenModel> {
        // An empty token never reaches the repository, and because the returned flow is cold, the
        // IllegalStateException from error() is thrown only when it is collected.
        if (refreshToken.isEmpty()) {
            return flow {
                error("(4053) Missing refresh_token parameter.")
            }
        }

        // A null expiresIn becomes 0, so the expiry is never null, while both tokens pass through
        // unchanged.
        val flow = exchangeTokenRepository.exchangeToken(refreshToken).map {
            AuthTokenModel(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
                expireIn = it.expiresIn ?: 0
            )
        }

        return flow
    }
}
