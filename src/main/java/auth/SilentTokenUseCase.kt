/*
 * Hands callers the injected source's session flow without changing it.
 */
package auth

import kotlinx.coroutines.flow.Flow

class SilentTokenUseCaseImpl(
    private val silentTokenRepository: SessionFlowSource
) : SilentTokenUseCase {
    override fun invoke(): Flow<Any?> {
        // Nothing is cached here, so each call asks the source again.
        return silentTokenRepository.observeSession()
    }
}
