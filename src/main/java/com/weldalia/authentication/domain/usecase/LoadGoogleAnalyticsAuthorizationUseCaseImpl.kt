/*
 * Passes analytics config loading straight to ConfigAuthorizationRepository.loadGoogleAnalytics
 * without changing anything.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ConfigAuthorizationRepository
import kotlinx.coroutines.flow.Flow

internal class LoadGoogleAnalyticsAuthorizationUseCaseImpl(
    private val configAuthorizationRepository: ConfigAuthorizationRepository
) : LoadGoogleAnalyticsAuthorizationUseCase {

    override fun execute(): Flow<String> {
        // Returns the repository flow unchanged, so collectors see its values and errors.
        return configAuthorizationRepository.loadGoogleAnalytics()
    }
}
