/*
 * Passes error-code loading straight to ConfigAuthorizationRepository and adds no logic.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ConfigAuthorizationRepository
import kotlinx.coroutines.flow.Flow

internal class LoadErrorCodeAuthorizationUseCaseImpl(
    private val configAuthorizationRepository: ConfigAuthorizationRepository
) : LoadErrorCodeAuthorizationUseCase {

    override fun execute(): Flow<String> {
        // Returns the repository flow unchanged, with no mapping or error handling.
        return configAuthorizationRepository.loadErrorCode()
    }
}
