/*
 * Contract for saving a token set, where the root tokens default to null when omitted.
 */
package com.weldalia.authentication.domain.usecase

interface SaveProfileUseCase {
    fun execute(
        rootAccessToken: String? = null,
        rootRefreshToken: String? = null,
        accessToken: String,
        refreshToken: String,
        expireIn: Int
    )
}
