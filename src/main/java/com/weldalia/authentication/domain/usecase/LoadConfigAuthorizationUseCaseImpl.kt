/*
 * Passes config loading straight to ConfigAuthorizationRepository and adds no logic of its own.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ConfigAuthorizationRepository
import kotlinx.coroutines.flow.Flow

internal class LoadConfigAuthorizationUseCaseImpl(
    private val configAuthorizationRepository: ConfigAuthorizationRepository
) : LoadConfigAuthorizationUseCase {

    override fun execute(): Flow<String> {
        // Returns the repository flow unchanged, so errors reach the collector.
        return configAuthorizationRepository.loadConfig()
    }
}
