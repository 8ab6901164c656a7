/*
 * Passes logout straight to LogoutRepository and returns its flow of responses unchanged.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.model.response.LogoutResponse
import com.weldalia.authentication.data.repository.LogoutRepository
import kotlinx.coroutines.flow.Flow

internal class LogoutUseCaseImpl(
    private val logoutRepository: LogoutRepository
) : LogoutUseCase {

    override fun execute(): Flow<LogoutResponse> {
        // There is no local cleanup here; any state clearing is left to the repository.
        return logoutRepository.logout()
    }
}
