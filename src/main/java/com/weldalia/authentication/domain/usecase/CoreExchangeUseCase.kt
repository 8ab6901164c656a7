/*
 * Shared base for exchange use cases. mapResponse copies the four tokens from an
 * ExchangeAuthorizationResponse unchanged into an AuthTokenModel and derives isDorbeTor and
 * expiresIn.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.domain.model.AuthTokenModel

abstract class CoreExchangeUseCase {
    /**
     * isDorbeTor is true only when dorbeTor is exactly "register". A missing expiresIn becomes
     * 0.
     */
    fun mapResponse(response: ExchangeAuthorizationResponse): AuthTokenModel {
        return AuthTokenModel(
            rootAccessToken = response.rootAccessToken,
            rootRefreshToken = response.rootRefreshToken,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            isDorbeTor = response.dorbeTor == "register",
            expiresIn = response.expiresIn ?: 0
        )
    }
}
