package auth

import kotlinx.coroutines.flow.Flow

/** Stores a silent-login token under a key. */
interface SilentTokenSaver {
    fun setSilentToken(key: String, params: String): Flow<Unit>
}
