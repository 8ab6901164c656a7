package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Deletes the silent token stored under the given key.
 */
class AccountSessionClearer(
    private val accountSource: LocalStore
) : ConsentFlowSource {
    override fun observeConsent(query: String): Flow<Unit> = flow {
        accountSource.removeValue(query)
        emit(Unit)
    }
}
