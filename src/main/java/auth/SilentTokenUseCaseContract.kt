package auth

import kotlinx.coroutines.flow.Flow

/** Reads the silent-login token. */
interface SilentTokenUseCase {
    fun invoke(): Flow<Any?>
}
