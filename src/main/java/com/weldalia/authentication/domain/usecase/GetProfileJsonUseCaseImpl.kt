/*
 * Fetches the profile as raw JSON, passing the stored IP address and location to
 * ProfileRepository.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

internal class GetProfileJsonUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val profileRepository: ProfileRepository
) : GetProfileJsonUseCase {

    override fun execute(): Flow<String> {
        // Both preferences are read when execute is called, not when the returned flow is
        // collected.
        return profileRepository.getProfileJson(
            authPreferenceRepository.ipAddress,
            authPreferenceRepository.location
        )
    }
}
