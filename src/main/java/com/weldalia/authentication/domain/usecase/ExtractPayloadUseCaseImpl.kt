/*
 * Rebuilds the stored profile from the saved access token. The payload is replaced with the result
 * of ExtractPayloadRepository.extract. The existing profile's more value is carried over, or is
 * null when no profile was stored.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ExtractPayloadRepository
import com.weldalia.authentication.domain.model.ProfileModel

internal class ExtractPayloadUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val extractPayloadRepository: ExtractPayloadRepository
) : ExtractPayloadUseCase {

    override fun execute() {
        // The old profileModel is read while the constructor arguments are evaluated, which
        // happens before the assignment, so its more value survives the overwrite.
        authPreferenceRepository.profileModel = ProfileModel(
            payload = extractPayloadRepository.extract(
                authPreferenceRepository.accessToken
            ),
            more = authPreferenceRepository.profileModel?.more
        )
    }
}
