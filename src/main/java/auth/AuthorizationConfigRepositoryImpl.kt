package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Passes each error code emitted by the config authorization repository on to the error code repository.
 */
internal class AuthorizationConfigRepositoryImpl(
    private val configAuthorizationRepository: SettingsFlowSource,
    private val errorCodeRepository: ErrorCodeRepository
) : CacheFlowSource {
    /**
     * setErrorCode runs for each code before it reaches downstream, and only while the flow is
     * collected. Nothing is forwarded without a collector.
     */
    override fun getFlow(): Flow<String> = configAuthorizationRepository.observeDefaults().onEach {
        errorCodeRepository.saveErrorCode(it)
    }
}
