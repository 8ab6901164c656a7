/*
 * Passes the verifier and authorization code to ExchangeTokenRepository.exchangeAuth. It turns
 * each response that flow emits into an AuthTokenModel through the inherited
 * CoreExchangeUseCase.mapResponse. The mapping runs once per emission as the Flow is collected.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ExchangeTokenRepository
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.utils.AuthUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ExchangeAuthorizationUseCaseImpl(
    private val exchangeTokenRepository: ExchangeTokenRepository
) : CoreExchangeUseCase(), ExchangeAuthorizationUseCase {

    override fun execute(
        authUtils: AuthUtils,
        verifier: String,
        code: String
    ): Flow<AuthTokenModel> {
        // map adds no error handling, so failures from the repository flow reach the collector
        // unchanged.
        return exchangeTokenRepository.exchangeAuth(
            verifier,
            code
        ).map { response ->
            mapResponse(response)
        }
    }
}
