package auth

import com.google.gson.Gson
import com.weldalia.authentication.common.AuthEnvironment
import com.weldalia.authentication.domain.model.AnalyticsModel
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.CustomSDKSettings

/**
 * AuthPreferenceRepository kept in one PreferenceStore, one key per value; objects as JSON.
 */
internal class AuthConfigStore(
    private val configPrefs: PreferenceStore
) : AuthPreferenceRepository {

    private fun read(key: String): String = configPrefs.getString(key).orEmpty()

    // No environment stored reads as PRODUCTION.
    override fun getEnvironment(): String =
        configPrefs.getString(KEY_ENVIRONMENT) ?: AuthEnvironment.PRODUCTION.value
    override fun setEnvironment(value: String) = configPrefs.putString(KEY_ENVIRONMENT, value)
    override fun getClientId(): String = read(KEY_CLIENT_ID)
    override fun setClientId(value: String) = configPrefs.putString(KEY_CLIENT_ID, value)
    override fun getClientSecret(): String = read(KEY_CLIENT_SECRET)
    override fun getSavedClientSecret(): String = read(KEY_CLIENT_SECRET)
    override fun setClientSecret(value: String) = configPrefs.putString(KEY_CLIENT_SECRET, value)
    // A blank scope falls back to the loaded config's default scope.
    override fun getScope(): String = read(KEY_SCOPE).ifBlank { getConfigs()?.defaultScope.orEmpty() }
    override fun getScopes(): String = read(KEY_SCOPE)
    override fun getScopeParam(): String = read(KEY_SCOPE)
    override fun setScope(value: String) = configPrefs.putString(KEY_SCOPE, value)
    override fun setScopes(value: String) = configPrefs.putString(KEY_SCOPE, value)
    override fun getFlow(): String = read(KEY_FLOW)
    override fun getFlowParam(): String = read(KEY_FLOW)
    override fun setFlow(value: String) = configPrefs.putString(KEY_FLOW, value)
    override fun getLanguage(): String = read(KEY_LANGUAGE)
    override fun setLanguage(value: String) = configPrefs.putString(KEY_LANGUAGE, value.lowercase())
    override fun setCountry(value: String) = configPrefs.putString(KEY_COUNTRY, value)
    override fun getLatLong(): String = read(KEY_LOCATION)
    override fun setLocation(value: String) = configPrefs.putString(KEY_LOCATION, value)
    override fun getIpAddress(): String = read(KEY_IP_ADDRESS)
    override fun setIpAddress(value: String) = configPrefs.putString(KEY_IP_ADDRESS, value)
    override fun getRedirectUri(): String = read(KEY_REDIRECT_URI).ifBlank { "https://home.example" }
    override fun setRedirectUri(value: String) = configPrefs.putString(KEY_REDIRECT_URI, value)
    override fun getAppName(): String = read(KEY_SERVICE_NAME)
    override fun setServiceName(value: String) = configPrefs.putString(KEY_SERVICE_NAME, value)
    override fun setDomain(value: String) = configPrefs.putString(KEY_DOMAIN, value)
    override fun setAudience(value: String) = configPrefs.putString(KEY_AUDIENCE, value)
    override fun getApiToken(): String = read(KEY_API_KEY)
    override fun getSessionToken(): String = read(KEY_API_KEY)
    override fun setApiKey(value: String) = configPrefs.putString(KEY_API_KEY, value)
    override fun setPackageName(value: String) = configPrefs.putString(KEY_PACKAGE_NAME, value)
    // The sign-in URL set through AuthManager.setUrl; blank means none is cached.
    override fun getCachedSignInUrl(): String? = configPrefs.getString(KEY_AUTH_STATE)?.ifBlank { null }
    override fun setAuthState(value: String?) = configPrefs.putString(KEY_AUTH_STATE, value)
    override fun getRefreshToken(): String = read(KEY_REFRESH_TOKEN)
    override fun setRefreshToken(value: String?) = configPrefs.putString(KEY_REFRESH_TOKEN, value)
    override fun setRememberMe(value: Boolean) = configPrefs.putBoolean(KEY_REMEMBER_ME, value)
    override fun getRememberMe(): Boolean = configPrefs.getBoolean(KEY_REMEMBER_ME, false)
    override fun getClientClass(): String? = configPrefs.getString(KEY_CLIENT_CLASS)
    override fun setClientClass(value: String?) = configPrefs.putString(KEY_CLIENT_CLASS, value)
    // Nothing in the SDK sets a client scheme; it reads as null.
    override fun getClientScheme(): String? = configPrefs.getString(KEY_CLIENT_SCHEME)
    override fun getErrorCode(): String? = configPrefs.getString(KEY_ERROR_CODE)
    override fun setErrorCode(value: String) = configPrefs.putString(KEY_ERROR_CODE, value)
    override fun getConfigs(): ConfigsModel? =
        configPrefs.getString(KEY_CONFIGS)?.let { Gson().fromJson(it, ConfigsModel::class.java) }
    override fun setConfigs(value: ConfigsModel) = configPrefs.putString(KEY_CONFIGS, Gson().toJson(value))
    override fun getAnalyticsModel(): AnalyticsModel? =
        configPrefs.getString(KEY_ANALYTICS)?.let { Gson().fromJson(it, AnalyticsModel::class.java) }
    override fun saveAnalyticsModel(value: AnalyticsModel) =
        configPrefs.putString(KEY_ANALYTICS, Gson().toJson(value))
    // Defaults apply until settings are saved.
    override fun getSdkSettings(): CustomSDKSettings =
        configPrefs.getString(KEY_SDK_SETTINGS)?.let { Gson().fromJson(it, CustomSDKSettings::class.java) }
            ?: CustomSDKSettings()
    override fun getCustomSdkSettings(): CustomSDKSettings = getSdkSettings()
    override fun setSdkSettings(value: CustomSDKSettings) =
        configPrefs.putString(KEY_SDK_SETTINGS, Gson().toJson(value))

    companion object {
        private const val KEY_ENVIRONMENT = "auth_key_environment"
        private const val KEY_CLIENT_ID = "auth_key_client_id"
        private const val KEY_CLIENT_SECRET = "auth_key_client_secret"
        private const val KEY_SCOPE = "auth_key_scope"
        private const val KEY_FLOW = "auth_key_flow"
        private const val KEY_LANGUAGE = "auth_key_language"
        private const val KEY_COUNTRY = "auth_key_country"
        private const val KEY_LOCATION = "auth_key_location"
        private const val KEY_IP_ADDRESS = "auth_key_ip_address"
        private const val KEY_REDIRECT_URI = "auth_key_redirect_uri"
        private const val KEY_SERVICE_NAME = "auth_key_service_name"
        private const val KEY_DOMAIN = "auth_key_domain"
        private const val KEY_AUDIENCE = "auth_key_audience"
        private const val KEY_API_KEY = "auth_key_api_key"
        private const val KEY_PACKAGE_NAME = "auth_key_package_name"
        private const val KEY_AUTH_STATE = "auth_key_auth_state"
        private const val KEY_REFRESH_TOKEN = "auth_key_config_refresh"
        private const val KEY_REMEMBER_ME = "auth_key_remember_me"
        private const val KEY_CLIENT_CLASS = "auth_key_client_class"
        private const val KEY_CLIENT_SCHEME = "auth_key_client_scheme"
        private const val KEY_ERROR_CODE = "auth_key_error_code"
        private const val KEY_CONFIGS = "auth_key_configs"
        private const val KEY_ANALYTICS = "auth_key_analytics"
        private const val KEY_SDK_SETTINGS = "auth_key_sdk_settings"
    }
}
