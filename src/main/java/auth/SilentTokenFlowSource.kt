/*
 * Turns a silent token into a session flow, rejecting a blank one.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SilentTokenFlowSource(
    private val silentTokenRepository: SessionFlowSource
) : ResultFlowSource {

    override fun observeResult(silentToken: String): Flow<Any?> {
        return if (silentToken.isBlank()) {
            // The exception is thrown when the flow is collected, not when this method returns.
            flow<Any?> { throw IllegalStateException("silent token is empty") }
        } else {
            silentTokenRepository.observeSessionFor(silentToken)
        }
    }
}
