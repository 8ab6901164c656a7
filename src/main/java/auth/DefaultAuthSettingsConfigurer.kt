/*
 * Copies authentication settings from resource strings into the auth preference store whenever
 * refresh is called. refresh first turns remember-me off. The service name falls back to
 * "iservice" when its resource is blank. Each other resource setting is written only when
 * non-blank, so a blank resource keeps whatever value was stored earlier. Finally it writes the
 * app package name plus fixed placeholder location and IP values.
 */
package auth

import config.SettingKeys

class DefaultAuthSettingsConfigurer(
    private val contextDataProvider: ResourceProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val sessionRepository: UserSessionStore
) : RefreshAction {

    /**
     * Blank means empty or whitespace only. The action runs exactly once, with the resource value
     * or with defaultValue.
     */
    private fun applyContextSetting(
        key: Int,
        defaultValue: String,
        action: (String) -> Unit
    ) {
        val value = contextDataProvider.getString(key)
        if (value.isNotBlank()) {
            action(value)
        } else {
            action(defaultValue)
        }
    }

    /**
     * Unlike applyContextSetting, a blank value skips the action entirely.
     */
    private fun applyContextSettingIfPresent(
        key: Int,
        action: (String) -> Unit
    ) {
        val value = contextDataProvider.getString(key)
        if (value.isNotBlank()) {
            action(value)
        }
    }

    override fun refresh() {
        sessionRepository.setRememberMe(false)
        applyContextSetting(
            key = SettingKeys.serviceName,
            defaultValue = "iservice"
        ) { authPreferenceRepository.setServiceName(it) }
        applyContextSettingIfPresent(SettingKeys.clientId) { authPreferenceRepository.setClientId(it) }
        applyContextSettingIfPresent(SettingKeys.clientSecret) { authPreferenceRepository.setClientSecret(it) }
        applyContextSettingIfPresent(SettingKeys.domain) { authPreferenceRepository.setDomain(it) }
        applyContextSettingIfPresent(SettingKeys.audience) { authPreferenceRepository.setAudience(it) }
        applyContextSettingIfPresent(SettingKeys.scope) { authPreferenceRepository.setScope(it) }
        applyContextSettingIfPresent(SettingKeys.redirectUri) { authPreferenceRepository.setRedirectUri(it) }
        applyContextSettingIfPresent(SettingKeys.apiKey) { authPreferenceRepository.setApiKey(it) }
        applyContextSettingIfPresent(SettingKeys.language) { authPreferenceRepository.setLanguage(it) }
        applyContextSettingIfPresent(SettingKeys.environment) { authPreferenceRepository.setEnvironment(it) }
        authPreferenceRepository.setPackageName(contextDataProvider.getContext().packageName)
        authPreferenceRepository.setLocation(value = "0,0")
        authPreferenceRepository.setIpAddress(value = "0.0.0.0")
    }
}
