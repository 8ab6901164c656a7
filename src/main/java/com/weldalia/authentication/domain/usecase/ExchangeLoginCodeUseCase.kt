package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.utils.AuthUtils

import kotlinx.coroutines.flow.Flow

/**
 * Trades a single login code for a Flow of AuthTokenModel, with an AuthUtils supplied by the
 * caller.
 */
interface ExchangeLoginCodeUseCase {
    fun execute(
        authUtils: AuthUtils,
        loginCode: String
    ): Flow<AuthTokenModel>
}
