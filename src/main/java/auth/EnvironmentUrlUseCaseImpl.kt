/*
 * Streams the configuration for the stored environment and saves each emitted value as parsed
 * configs before collectors receive it.
 */
package auth

import com.weldalia.authentication.common.AuthEnvironment as Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class EnvironmentUrlUseCaseImpl(
    private val configAuthorizationRepository: SettingsFlowSource,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigProvider
) : StatusSource {

    override fun getFlow(): Flow<String> {
        return configAuthorizationRepository.observeSetting(getApiEnvironment()).onEach {
            configsModelRepository.setLanguage(it)
        }
    }

    /**
     * ALPHA maps to alpha, STAGING to preprod, and any other value to prod; it is read once per
     * getFlow call.
     */
    private fun getApiEnvironment(): String = with(authPreferenceRepository.getEnvironment()) {
        when {
            this == Environment.ALPHA.value -> "alpha"
            this == Environment.STAGING.value -> "preprod"
            else -> "prod"
        }
    }
}
