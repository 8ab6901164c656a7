package auth

import kotlinx.coroutines.flow.Flow

/** The signed-in user's info from the user-info endpoint, parsed or raw. */
interface UserInfoSource {
    fun getUserInfo(ipAddress: String, location: String): Flow<Any?>
    fun getUserInfoRaw(ipAddress: String, location: String): Flow<Any?>
}
