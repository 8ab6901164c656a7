/*
 * Lets a settings screen read and change the stored auth settings: most setters and getters pass
 * one value straight to or from AuthPreferenceRepository. Two are converted on the way: scope
 * lists are joined into one comma-separated string, and the environment is stored as its string
 * value and turned back into the enum when read. Switching to a different environment starts the
 * config-authorization flow again, on the IO dispatcher, inside this view model's own coroutine
 * scope.
 */
package auth

import com.weldalia.authentication.domain.model.CustomSDKSettings
import com.weldalia.authentication.common.AuthEnvironment as Environment
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class AuthSettingsViewModel(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val loadConfigAuthorizationUseCase: StatusSource,
    private val coroutineDispatcher: DispatcherProvider
) : ScopedViewModel() {

    fun loadConfigAuthorization() {
        // launchIn collects without acting on the values, so only the flow's side effects matter;
        // the job belongs to this view model's scope.
        loadConfigAuthorizationUseCase.getFlow()
            .flowOn(coroutineDispatcher.ioDispatcher)
            .launchIn(this)
    }

    fun setEnvironment(environment: Environment) {
        // The old value is read before the write, so the comparison below sees what was stored:
        // ALPHA stored and PRODUCTION passed reloads, while STAGING passed twice does not.
        val oldEnv: Environment = getEnvironment()
        authPreferenceRepository.setEnvironment(environment.value)
        // An unrecognised stored value reads back as STAGING, so passing STAGING over such a value
        // counts as no change and skips the reload.
        if (oldEnv != environment) {
            loadConfigAuthorization()
        }
    }

    fun saveSdkSettings(settings: CustomSDKSettings) {
        authPreferenceRepository.setSdkSettings(settings)
    }

    fun setClientId(clientId: String) {
        authPreferenceRepository.setClientId(clientId)
    }

    fun setScopes(scopeList: MutableList<String>) {
        // The list is stored as one string: ["openid", "profile"] becomes "openid,profile".
        authPreferenceRepository.setScopes(scopeList.joinToString(","))
    }

    fun getClientId(): String {
        return authPreferenceRepository.getClientId()
    }

    fun setClientSecret(clientSecret: String) {
        authPreferenceRepository.setClientSecret(clientSecret)
    }

    fun getClientSecret(): String {
        return authPreferenceRepository.getSavedClientSecret()
    }

    fun setCountry(country: String) {
        authPreferenceRepository.setCountry(country)
    }

    fun getSdkSettings(): CustomSDKSettings {
        return authPreferenceRepository.getSdkSettings()
    }

    fun setFlow(flow: String) {
        authPreferenceRepository.setFlow(flow)
    }

    fun getEnvironment(): Environment {
        // Any stored value that matches neither ALPHA nor PRODUCTION falls back to STAGING.
        return when (authPreferenceRepository.getEnvironment()) {
            Environment.ALPHA.value -> Environment.ALPHA
            Environment.PRODUCTION.value -> Environment.PRODUCTION
            else -> Environment.STAGING
        }
    }

    fun setLanguage(language: String) {
        authPreferenceRepository.setLanguage(language)
    }

    fun getFlow(): String {
        return authPreferenceRepository.getFlow()
    }

    fun setLocation(location: String) {
        authPreferenceRepository.setLocation(location)
    }

    fun getLanguage(): String {
        return authPreferenceRepository.getLanguage()
    }

    fun setAuthState(authState: String?) {
        authPreferenceRepository.setAuthState(authState)
    }

    fun getRefreshToken(): String {
        return authPreferenceRepository.getRefreshToken()
    }

    fun setRefreshToken(refreshToken: String?) {
        authPreferenceRepository.setRefreshToken(refreshToken)
    }
}
