/*
 * Writes the value synchronously when setSilentToken is called, before any collection, then
 * returns a single Unit flow.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SilentTokenSaverImpl(
    private val accountManagerRepository: LocalStore
) : SilentTokenSaver {
    override fun setSilentToken(key: String, params: String): Flow<Unit> {
        accountManagerRepository.putValue(key, params)
        return flowOf(Unit)
    }
}
