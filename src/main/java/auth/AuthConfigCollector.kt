/*
 * Passes through the settings flow, storing each emitted value as the analytics screen name before
 * downstream collectors receive it; nothing is stored until the flow is collected.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class AuthConfigCollector(
    private val configAuthorizationRepository: SettingsFlowSource,
    private val analyticsModelRepository: AnalyticsStore,
) : ConfigFlowSource {

    override fun getFlow(): Flow<String> {
        return configAuthorizationRepository.observeSettings()
            .onEach { screenName -> analyticsModelRepository.setScreenName(screenName) }
    }

}
