/*
 * Returns the raw user-info flow, passing the profile source the IP address and lat/long that are
 * stored when getFlow is called.
 */
package auth

import kotlinx.coroutines.flow.Flow

class ProfileFlowProvider(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val profileRepository: UserInfoSource
) : FlowSourceI {

    override fun getFlow(): Flow<*> {
        return profileRepository.getUserInfoRaw(
            authPreferenceRepository.getIpAddress(),
            authPreferenceRepository.getLatLong()
        )
    }
}
