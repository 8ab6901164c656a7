/*
 * Exposes the logout repository's flow unchanged, as a star-projected Flow.
 */
package auth

import kotlinx.coroutines.flow.Flow

class LogoutStateImpl(
    private val logoutRepository: FlowProvider
) : ReadFlowSource {

    override fun getFlow(): Flow<*> {
        return logoutRepository.getFlow()
    }
}
