/*
 * Fetches the user profile from the configured user-info URL, sending the IP address and location.
 * It returns the result either as a typed profile or as the raw unwrapped response.
 */
package auth

import com.weldalia.authentication.data.model.response.ProfileResponse as UserInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserInfoRepository(
    private val profileApi: ProfileApi,
    private val configsModelRepository: ConfigProvider,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository),
    UserInfoSource {

    override fun getUserInfo(ipAddress: String, location: String): Flow<Any?> {
        // The flow is cold, so the config is read and the request made on each collection.
        // Whatever unwrapMappedOrThrow throws, or a failing cast, surfaces to the collector.
        return flow<UserInfoModel> {
            val u = profileApi.getProfile(configsModelRepository.getConfig().apiGetUserInfoUrl, ipAddress, location)
            this.emit(unwrapMappedOrThrow(u) as UserInfoModel)
        }
    }

    override fun getUserInfoRaw(ipAddress: String, location: String): Flow<Any?> {
        return flow<Any?> {
            val u = profileApi.getStringResponse(configsModelRepository.getConfig().apiGetUserInfoUrl, ipAddress, location)
            this.emit(unwrapMappedOrThrow(u))
        }
    }

}
