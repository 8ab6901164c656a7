/*
 * Classifies a refresh-token error payload into a RefreshTokenError category.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.RefreshTokenError

interface CheckRefreshTokenErrorUseCase {
    operator fun invoke(errorCode: String): RefreshTokenError
}
