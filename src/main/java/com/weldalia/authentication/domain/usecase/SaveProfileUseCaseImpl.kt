/*
 * Saves a token set to preferences, rebuilds the stored profile from the access token's extracted
 * payload, and then writes a token file if none exists yet.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ExtractPayloadRepository
import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.utils.FileExternal

class SaveProfileUseCaseImpl(
    private val fileExternal: FileExternal,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val extractPayloadRepository: ExtractPayloadRepository
) : SaveProfileUseCase {

    override fun execute(rootAccessToken: String?,
                         rootRefreshToken: String?,
                         accessToken: String,
                         refreshToken: String,
                         expireIn: Int) {

        // A null root token leaves the stored root value as it was, while the access token,
        // refresh token and expiry are always overwritten.
        authPreferenceRepository.apply {
            rootAccessToken?.let {
                this.rootAccessToken = it
            }
            rootRefreshToken?.let {
                this.rootRefreshToken = it
            }
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.expireIn = expireIn
        }

        val profileModel = ProfileModel().apply {
            payload = extractPayloadRepository.extract(accessToken)
            // The old profile is read before the assignment below replaces it, which carries its
            // more field over. If no profile was stored, the field is null.
            more = authPreferenceRepository.profileModel?.more
        }

        authPreferenceRepository.profileModel = profileModel

        // token file
        if (!fileExternal.isFileTokenExist()) {
            fileExternal.writeFileToken(
                authPreferenceRepository.clientId,
                rootAccessToken ?: "",
                rootRefreshToken ?: ""
            )
        }
    }
}
