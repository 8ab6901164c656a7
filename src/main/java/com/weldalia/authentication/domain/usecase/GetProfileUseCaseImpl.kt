/*
 * Fetches the profile from ProfileRepository, merges it into the ProfileModel cached in
 * AuthPreferenceRepository and writes that model back. Each emitted server entity runs through the
 * map step once, so every emission also updates the cached profile.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ProfileRepository
import com.weldalia.authentication.domain.model.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class GetProfileUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val profileRepository: ProfileRepository
) : GetProfileUseCase {

    override fun execute(): Flow<ProfileModel> {
        // IP address and location are read once, at call time, so later changes affect only the
        // next execute call.
        return profileRepository.getProfile(
            authPreferenceRepository.ipAddress,
            authPreferenceRepository.location
        ).map { entity ->
            Timber.d("(AuthModule) profile server")

            // Merge the server profile into the cached model and store it back
            val profileModel = authPreferenceRepository.profileModel ?: ProfileModel()
            // Set to null when the server sends no dorbeTor data, which clears any ascend value
            // stored before.
            profileModel.ascend = entity.refs?.ascendData?.dorbeTorData.let {
                // The let above has no safe call, so it runs for a null value too, and this check
                // turns a missing value into null.
                if (it != null) {
                    ProfileModel.AscendModel(
                        tmnId = it.tmnId,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        status = it.status
                    )
                } else null
            }
            // The more block is rebuilt on every emission, so any field the server leaves out
            // becomes null instead of keeping its cached value.
            profileModel.more = ProfileModel.MoreModel(
                avatar = entity.avatar,
                displayName = entity.displayName,
                email = entity.trueId?.email,
                loginByAccount = entity.loginByAccount,
                mobile = entity.trueId?.mobile,
                regDate = entity.regDate,
                thai = entity.refs?.pelteBexData?.trueIdData?.thaiIdLink
            )

            // The write-back is needed when the cache was empty, because a new ProfileModel exists
            // only locally until it is assigned here.
            authPreferenceRepository.profileModel = profileModel
            profileModel
        }
    }
}
