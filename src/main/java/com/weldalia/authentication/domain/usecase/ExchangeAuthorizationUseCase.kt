package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.utils.AuthUtils

import kotlinx.coroutines.flow.Flow

/**
 * Trades a code verifier and authorization code for a Flow of AuthTokenModel, with an AuthUtils
 * supplied by the caller.
 */
interface ExchangeAuthorizationUseCase {
    fun execute(
        authUtils: AuthUtils,
        verifier: String,
        code: String
    ): Flow<AuthTokenModel>
}
