/*
 * Persists authentication settings, device details, session tokens and cached configuration as
 * key/value entries in the injected BasePreference store, with one getter/setter pair per key.
 * Plain values pass straight through. The profile, configs, config map and analytics objects are
 * turned into JSON by a fresh Gson instance on save and parsed back on read. A few getters derive
 * a value instead of only reading one: the environment falls back to production, the scope falls
 * back to the per-environment config map, and the root path is computed from the environment
 * alone. removeSession drops a fixed set of session keys, while clear delegates to the store's own
 * clear.
 */
package com.weldalia.authentication.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldalia.authentication.common.AuthEnvironment
import com.weldalia.authentication.domain.model.AnalyticsModel
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.internal.core.preference.BasePreference
import java.lang.reflect.Type

class AuthPreferenceRepositoryImpl(private val authenticationPrefs: BasePreference) :
    AuthPreferenceRepository {

    /**
     * Storage keys for the persisted values. The store sees the string, not the constant name, so
     * changing a string leaves data saved under the old key unreadable through this class.
     */
    companion object {
        private const val AUTH_KEY_ENVIRONMENT = "auth_key_environment"

        private const val AUTH_KEY_IS_FIRST_INSTALL = "auth_key_is_first_install"
        private const val AUTH_KEY_APP_VERSION = "auth_key_app_version"

        private const val AUTH_KEY_CLIENT_ID = "auth_key_client_id"
        private const val AUTH_KEY_REDIRECT_URI = "auth_key_redirect_uri"
        private const val AUTH_KEY_FLOW = "auth_key_flow"
        private const val AUTH_KEY_SCOPE = "auth_key_scope"
        private const val AUTH_KEY_CLIENT_SCHEME = "auth_key_client_scheme"
        private const val AUTH_KEY_CLIENT_CLASS = "auth_key_client_class"

        private const val AUTH_KEY_DEVICE_ID = "auth_key_device_id"
        private const val AUTH_KEY_DEVICE_MODEL = "auth_key_device_model"
        private const val AUTH_KEY_LOCATION = "auth_key_location"
        private const val AUTH_KEY_IP_ADDRESS = "auth_key_ip_address"
        private const val AUTH_KEY_LANGUAGE = "auth_key_language"
        private const val AUTH_KEY_COUNTRY = "auth_key_country"
        private const val AUTH_KEY_PACKAGE_NAME = "auth_key_package_name"

        private const val AUTH_KEY_ROOT_ACCESS = "auth_key_root_access"
        private const val AUTH_KEY_ROOT_REFRESH = "auth_key_root_refresh"
        private const val AUTH_KEY_ACCESS = "auth_key_access"
        private const val AUTH_KEY_REFRESH = "auth_key_refresh"
        private const val AUTH_KEY_REGISTER_TMN = "auth_key_register_dorbetor"
        private const val AUTH_KEY_PROFILE = "auth_key_profile"

        private const val AUTH_KEY_ALERT_DATE_TIME = "auth_key_alert_date_time"
        private const val AUTH_KEY_IGNORE_CAMERA = "auth_key_ignore_camera_permission"
        private const val AUTH_KEY_IGNORE_STORAGE = "auth_key_ignore_storage_permission"

        private const val AUTH_KEY_CONFIGS = "auth_key_configs"
        private const val AUTH_KEY_CONFIGS_MAP = "auth_key_configs_map"
        private const val AUTH_KEY_ANALYTICS = "auth_key_analytics"

        private const val AUTH_KEY_VALIDATE_PROCESS = "auth_key_validate_process"
        private const val AUTH_KEY_EXPIRE_IN = "auth_key_expire_in"
        private const val AUTH_KEY_DEBUG = "auth_key_debug"
        private const val AUTH_KEY_LOGIN_URL = "auth_key_login_url"
        private const val AUTH_KEY_ROOT_PATH = "auth_key_root_path"
    }

    /**
     * An unset environment reads as the production value, so getRootPath and getScope treat a
     * fresh store as production.
     */
    override fun getEnvironment(): String {
        return authenticationPrefs.getValueString(AUTH_KEY_ENVIRONMENT) ?: AuthEnvironment.PRODUCTION.value
    }

    override fun setEnvironment(value: String) {
        authenticationPrefs.save(AUTH_KEY_ENVIRONMENT, value)
    }

    /** Client Configuration */
    override fun getClientId(): String = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_ID).orEmpty()

    override fun setClientId(value: String) {
        authenticationPrefs.save(AUTH_KEY_CLIENT_ID, value)
    }

    /**
     * A missing value and a blank stored value both fall back to a fixed default URI, so saving an
     * empty string restores that default.
     */
    override fun getRedirectUri(): String =
        authenticationPrefs.getValueString(AUTH_KEY_REDIRECT_URI).orEmpty().ifBlank { "https://home.example" }

    override fun setRedirectUri(value: String) {
        authenticationPrefs.save(AUTH_KEY_REDIRECT_URI, value)
    }

    override fun getFlow(): String = authenticationPrefs.getValueString(AUTH_KEY_FLOW).orEmpty()

    override fun setFlow(value: String) {
        authenticationPrefs.save(AUTH_KEY_FLOW, value)
    }

    /**
     * When no scope is stored, or the stored scope is blank, this looks up the config map entry
     * keyed by the current environment and uses its defaultScope. For example, with environment E
     * and a map holding an entry under E, that entry's defaultScope is returned. A missing map, a
     * missing entry or a null defaultScope all give an empty string.
     */
    override fun getScope(): String = authenticationPrefs.getValueString(AUTH_KEY_SCOPE).orEmpty().ifBlank {
        getConfigMap()?.get(getEnvironment())?.defaultScope.orEmpty()
    }

    override fun setScope(value: String) {
        authenticationPrefs.save(AUTH_KEY_SCOPE, value)
    }

    override fun getClientScheme(): String = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_SCHEME).orEmpty()

    override fun setClientScheme(value: String) {
        authenticationPrefs.save(AUTH_KEY_CLIENT_SCHEME, value)
    }

    /**
     * Unlike most string getters here, this returns null instead of an empty string when nothing
     * is stored.
     */
    override fun getClientClass(): String? = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_CLASS)

    override fun setClientClass(value: String?) {
        authenticationPrefs.save(AUTH_KEY_CLIENT_CLASS, value)
    }

    override fun getDeviceId(): String = authenticationPrefs.getValueString(AUTH_KEY_DEVICE_ID).orEmpty()

    override fun setDeviceId(value: String) {
        authenticationPrefs.save(AUTH_KEY_DEVICE_ID, value)
    }

    override fun getDeviceModel(): String = authenticationPrefs.getValueString(AUTH_KEY_DEVICE_MODEL).orEmpty()

    override fun setDeviceModel(value: String) {
        authenticationPrefs.save(AUTH_KEY_DEVICE_MODEL, value)
    }

    override fun getLocation(): String = authenticationPrefs.getValueString(AUTH_KEY_LOCATION).orEmpty()

    override fun setLocation(value: String) {
        authenticationPrefs.save(AUTH_KEY_LOCATION, value)
    }

    override fun getIpAddress(): String = authenticationPrefs.getValueString(AUTH_KEY_IP_ADDRESS).orEmpty()

    override fun setIpAddress(value: String) {
        authenticationPrefs.save(AUTH_KEY_IP_ADDRESS, value)
    }

    override fun getLanguage(): String = authenticationPrefs.getValueString(AUTH_KEY_LANGUAGE).orEmpty()

    /**
     * The language is stored lowercased, so setLanguage("EN") followed by getLanguage() returns
     * "en". The other setters store their values unchanged.
     */
    override fun setLanguage(value: String) {
        authenticationPrefs.save(AUTH_KEY_LANGUAGE, value.lowercase())
    }

    override fun getCountry(): String = authenticationPrefs.getValueString(AUTH_KEY_COUNTRY).orEmpty()

    override fun setCountry(value: String) {
        authenticationPrefs.save(AUTH_KEY_COUNTRY, value)
    }

    /**
     * This value is not read from the store. The alpha and staging environments map to their own
     * directory names, and every other value, including the production default, maps to the plain
     * one.
     */
    override fun getRootPath(): String = when (getEnvironment()) {
        AuthEnvironment.ALPHA.value -> ".TrueID-alpha/"

        AuthEnvironment.STAGING.value -> ".TrueID-staging/"

        else -> ".TrueID/"
    }

    override fun getPackageName(): String = authenticationPrefs.getValueString(AUTH_KEY_PACKAGE_NAME).orEmpty()

    override fun setPackageName(value: String) {
        authenticationPrefs.save(AUTH_KEY_PACKAGE_NAME, value)
    }

    /**
     * Boolean flags read as false when their key has never been written.
     */
    override fun isFirstInstall(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_IS_FIRST_INSTALL, false)

    override fun setFirstInstall(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_IS_FIRST_INSTALL, value)
    }

    override fun getAppVersion(): String = authenticationPrefs.getValueString(AUTH_KEY_APP_VERSION).orEmpty()

    override fun setAppVersion(value: String) {
        authenticationPrefs.save(AUTH_KEY_APP_VERSION, value)
    }

    /**
     * The root and regular access/refresh token pairs are kept under separate keys, and
     * removeSession deletes all four together.
     */
    override fun getRootAccessToken(): String? = authenticationPrefs.getValueString(AUTH_KEY_ROOT_ACCESS)

    override fun setRootAccessToken(value: String?) {
        authenticationPrefs.save(AUTH_KEY_ROOT_ACCESS, value)
    }

    override fun getRootRefreshToken(): String? = authenticationPrefs.getValueString(AUTH_KEY_ROOT_REFRESH)

    override fun setRootRefreshToken(value: String?) {
        authenticationPrefs.save(AUTH_KEY_ROOT_REFRESH, value)
    }

    override fun getAccessToken(): String? = authenticationPrefs.getValueString(AUTH_KEY_ACCESS)

    override fun setAccessToken(value: String?) {
        authenticationPrefs.save(AUTH_KEY_ACCESS, value)
    }

    override fun getRefreshToken(): String? = authenticationPrefs.getValueString(AUTH_KEY_REFRESH)

    override fun setRefreshToken(value: String?) {
        authenticationPrefs.save(AUTH_KEY_REFRESH, value)
    }

    override fun isRegisterDorbeTor(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_REGISTER_TMN, false)

    override fun setRegisterDorbeTor(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_REGISTER_TMN, value)
    }

    /**
     * The raw stored string, possibly null, goes straight to Gson, which returns null for null
     * input. A profile saved as null is stored as the JSON text "null" and also reads back as
     * null.
     */
    override fun getProfileModel(): ProfileModel? = Gson().fromJson(
        authenticationPrefs.getValueString(AUTH_KEY_PROFILE),
        ProfileModel::class.java
    )

    /**
     * Gson().toJson(null) produces the text "null", so passing null still writes an entry instead
     * of removing the key.
     */
    override fun setProfileModel(value: ProfileModel?) {
        authenticationPrefs.save(AUTH_KEY_PROFILE, Gson().toJson(value))
    }

    override fun getAlertDateTime(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_ALERT_DATE_TIME, false)

    override fun setAlertDateTime(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_ALERT_DATE_TIME, value)
    }

    override fun isIgnoreCamera(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_IGNORE_CAMERA, false)

    override fun setIgnoreCamera(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_IGNORE_CAMERA, value)
    }

    override fun isIgnoreStorage(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_IGNORE_STORAGE, false)

    override fun setIgnoreStorage(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_IGNORE_STORAGE, value)
    }

    /**
     * An absent entry becomes an empty string, which Gson parses to null, so callers see null
     * until setConfigsModel has run.
     */
    override fun getConfigsModel(): ConfigsModel? = Gson().fromJson(
        authenticationPrefs.getValueString(AUTH_KEY_CONFIGS).orEmpty(),
        ConfigsModel::class.java
    )

    override fun setConfigsModel(value: ConfigsModel?) {
        authenticationPrefs.save(AUTH_KEY_CONFIGS, Gson().toJson(value))
    }

    override fun getConfigMap(): Map<String, ConfigsModel>? {
        // The TypeToken keeps the generic Map<String, ConfigsModel> type available at runtime.
        // Passing a plain Map class would leave the values as Gson's generic maps instead of
        // ConfigsModel objects, and getScope's defaultScope lookup depends on them being
        // ConfigsModel.
        val type: Type = object : TypeToken<Map<String, ConfigsModel?>?>() {}.type
        val jsonString = this.authenticationPrefs.getValueString(AUTH_KEY_CONFIGS_MAP).orEmpty()
        return Gson().fromJson(jsonString, type)
    }

    override fun setConfigMap(value: Map<String, ConfigsModel>?) {
        authenticationPrefs.save(AUTH_KEY_CONFIGS_MAP, Gson().toJson(value))
    }

    /**
     * This uses the same empty-to-null parsing as getConfigsModel.
     */
    override fun getAnalyticsModel(): AnalyticsModel? = Gson().fromJson(
        authenticationPrefs.getValueString(AUTH_KEY_ANALYTICS).orEmpty(),
        AnalyticsModel::class.java
    )

    override fun setAnalyticsModel(value: AnalyticsModel?) {
        authenticationPrefs.save(AUTH_KEY_ANALYTICS, Gson().toJson(value))
    }

    override fun isValidateProcess(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_VALIDATE_PROCESS, false)

    override fun setValidateProcess(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_VALIDATE_PROCESS, value)
    }

    override fun getExpireIn(): Int = authenticationPrefs.getValueInt(AUTH_KEY_EXPIRE_IN)

    override fun setExpireIn(value: Int) {
        authenticationPrefs.save(AUTH_KEY_EXPIRE_IN, value)
    }

    override fun isDebug(): Boolean = authenticationPrefs.getValueBoolean(AUTH_KEY_DEBUG, false)

    override fun setDebug(value: Boolean) {
        authenticationPrefs.save(AUTH_KEY_DEBUG, value)
    }

    override fun getLoginUrl(): String? = authenticationPrefs.getValueString(AUTH_KEY_LOGIN_URL)

    override fun setLoginUrl(value: String?) {
        authenticationPrefs.save(AUTH_KEY_LOGIN_URL, value)
    }

    /**
     * Delegates to the store's clear, unlike removeSession, which touches only a fixed list of
     * keys.
     */
    override fun clear() {
        authenticationPrefs.clear()
    }

    /**
     * Removes only the four token keys, the registration flag and the profile. Environment, client
     * configuration, device details and cached configs stay in place. onClear runs after all the
     * removals, so the callback observes the session already gone.
     */
    override fun removeSession(onClear: () -> Unit) {
        authenticationPrefs.remove(AUTH_KEY_ROOT_ACCESS)
        authenticationPrefs.remove(AUTH_KEY_ROOT_REFRESH)
        authenticationPrefs.remove(AUTH_KEY_ACCESS)
        authenticationPrefs.remove(AUTH_KEY_REFRESH)
        authenticationPrefs.remove(AUTH_KEY_REGISTER_TMN)
        authenticationPrefs.remove(AUTH_KEY_PROFILE)
        onClear.invoke()
    }
}
