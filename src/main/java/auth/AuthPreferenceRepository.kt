package auth

import com.weldalia.authentication.domain.model.AnalyticsModel
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.CustomSDKSettings

/**
 * The SDK's stored settings: environment, client, scopes, language, location, remote configs.
 */
interface AuthPreferenceRepository {
    fun getEnvironment(): String
    fun setEnvironment(value: String)
    fun getClientId(): String
    fun setClientId(value: String)
    fun getClientSecret(): String
    fun getSavedClientSecret(): String
    fun setClientSecret(value: String)
    fun getScope(): String
    fun getScopes(): String
    fun getScopeParam(): String
    fun setScope(value: String)
    fun setScopes(value: String)
    fun getFlow(): String
    fun getFlowParam(): String
    fun setFlow(value: String)
    fun getLanguage(): String
    fun setLanguage(value: String)
    fun setCountry(value: String)
    fun getLatLong(): String
    fun setLocation(value: String)
    fun getIpAddress(): String
    fun setIpAddress(value: String)
    fun getRedirectUri(): String
    fun setRedirectUri(value: String)
    fun getAppName(): String
    fun setServiceName(value: String)
    fun setDomain(value: String)
    fun setAudience(value: String)
    fun getApiToken(): String
    fun getSessionToken(): String
    fun setApiKey(value: String)
    fun setPackageName(value: String)
    fun getCachedSignInUrl(): String?
    fun setAuthState(value: String?)
    fun getRefreshToken(): String
    fun setRefreshToken(value: String?)
    fun setRememberMe(value: Boolean)
    fun getRememberMe(): Boolean
    fun getClientClass(): String?
    fun setClientClass(value: String?)
    fun getClientScheme(): String?
    fun getErrorCode(): String?
    fun setErrorCode(value: String)
    fun getConfigs(): ConfigsModel?
    fun setConfigs(value: ConfigsModel)
    fun getAnalyticsModel(): AnalyticsModel?
    fun saveAnalyticsModel(value: AnalyticsModel)
    fun getSdkSettings(): CustomSDKSettings
    fun getCustomSdkSettings(): CustomSDKSettings
    fun setSdkSettings(value: CustomSDKSettings)
}
