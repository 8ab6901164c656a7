/*
 * Fetches user info with the stored IP address and lat/long, then overlays each response onto the
 * stored ProfileModel. The merged profile is saved before it is emitted.
 */
package auth

import com.weldalia.authentication.data.model.response.ProfileResponse
import com.weldalia.authentication.domain.model.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The get-profile use case: fetches the user info and merges it into the stored profile, which
 * is written back before the merged model is emitted.
 */
class GetProfileFlowSource(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val userInfoSource: UserInfoSource,
    private val sessionRepository: UserSessionStore
) : ConnectivityFlowSource {

    override fun getFlow(): Flow<ProfileModel> {
        return userInfoSource.getUserInfo(
            authPreferenceRepository.getIpAddress(),
            authPreferenceRepository.getLatLong()
        ).map { response ->
            val entity = response as ProfileResponse
            // Building on the stored profile keeps the fields this map never sets. A fresh
            // ProfileModel is used when none is stored.
            val profileModel = sessionRepository.getProfile() ?: ProfileModel()
            // The ascend field is replaced, not merged: when any link of the nested chain is null,
            // the stored ascend becomes null.
            profileModel.ascend = entity.refs?.ascendData?.dorbeTorData?.let {
                ProfileModel.AscendModel(
                    tmnId = it.tmnId,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    status = it.status
                )
            }
            // This is rebuilt from each response. email and mobile are null when trueId is absent.
            profileModel.more = ProfileModel.MoreModel(
                avatar = entity.avatar,
                displayName = entity.displayName,
                email = entity.trueId?.email,
                loginByAccount = entity.loginByAccount,
                mobile = entity.trueId?.mobile,
                registerDate = entity.regDate,
                thaiId = entity.refs?.pelteBexData?.trueIdData?.thaiIdLink
            )
            // The profile is saved before emission, so a collector reading the session store sees
            // the merged profile.
            sessionRepository.setProfile(profileModel)
            profileModel
        }
    }
}
