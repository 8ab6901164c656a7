package auth

import kotlinx.coroutines.flow.Flow

/** Source of the silent-login token. */
interface SilentTokenRepository {
    fun getSilentToken(): Flow<Any?>
}
