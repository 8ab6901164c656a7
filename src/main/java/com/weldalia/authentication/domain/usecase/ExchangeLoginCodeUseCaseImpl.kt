/*
 * Sends the login code through ExchangeTokenRepository.exchangeCode and converts each emitted
 * response with CoreExchangeUseCase.mapResponse. It shares that mapping with the
 * authorization-code exchange, so both yield identical AuthTokenModel shapes.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ExchangeTokenRepository
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.utils.AuthUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ExchangeLoginCodeUseCaseImpl(
    private val exchangeTokenRepository: ExchangeTokenRepository
) : CoreExchangeUseCase(), ExchangeLoginCodeUseCase {

    override fun execute(
        authUtils: AuthUtils,
        loginCode: String
    ): Flow<AuthTokenModel> {
        // Errors emitted by the repository flow pass through map untouched to the collector.
        return exchangeTokenRepository.exchangeCode(
            loginCode
        ).map { response ->
            mapResponse(response)
        }
    }
}
