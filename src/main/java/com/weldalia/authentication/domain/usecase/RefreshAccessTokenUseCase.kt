/*
 * Contract for exchanging a refresh token for a new token set, delivered as a flow.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.AuthTokenModel

import kotlinx.coroutines.flow.Flow

interface RefreshAccessTokenUseCase {
    fun execute(refreshToken: String) : Flow<AuthTokenModel>
}
