/*
 * Persists the authentication module's settings, session tokens and cached models as key-value
 * entries in a BasePreference store, with one key constant per property. Each getter reads its key
 * on every access and each setter writes straight through, so this class keeps no in-memory copy.
 * Most string getters turn a missing value into an empty string, while the tokens and clientClass
 * keep null. Several getters fall back to derived defaults, with scope and rootPath both depending
 * on environment. Object values round-trip as JSON through Gson. removeSession drops only the
 * login state, while clear wipes the whole store.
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
     * These strings are the stored entry names, so a value already written under an old key is no
     * longer read once that key is renamed.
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
        /**
         * Backs isRegisterDorbeTor, and removeSession clears it along with the tokens.
         */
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
     * With no stored value the getter reports the production environment, so rootPath and the
     * scope fallback treat an unset environment as production.
     */
    override var environment: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_ENVIRONMENT) ?: AuthEnvironment.PRODUCTION.value
        set(value) {
            // The name is not checked against AuthEnvironment, and an unrecognised name makes
            // rootPath fall through to its default folder.
            authenticationPrefs.save(AUTH_KEY_ENVIRONMENT, value)
        }

    /** Client Configuration */
    override var clientId: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_ID).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_CLIENT_ID, value)
        }

    /**
     * A missing, empty or whitespace-only stored value reads as a fixed default redirect URI, so
     * this getter never returns a blank string.
     */
    override var redirectUri: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_REDIRECT_URI).orEmpty().ifBlank { "https://home.example" }
        set(value) {
            authenticationPrefs.save(AUTH_KEY_REDIRECT_URI, value)
        }

    override var flow: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_FLOW).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_FLOW, value)
        }

    override var scope: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_SCOPE).orEmpty().ifBlank {
            // With no non-blank scope stored, the default comes from the config entry keyed by the
            // current environment. For example, with no environment saved, the lookup key is the
            // production value. Any missing link, such as no map, no entry or a null defaultScope,
            // yields an empty string.
            configMap?.get(environment)?.defaultScope.orEmpty()
        }
        set(value) {
            authenticationPrefs.save(AUTH_KEY_SCOPE, value)
        }

    override var clientScheme: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_SCHEME).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_CLIENT_SCHEME, value)
        }

    /**
     * Unlike most string getters here, this returns null when unset, so callers must handle null.
     */
    override var clientClass: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_CLIENT_CLASS)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_CLIENT_CLASS, value)
        }

    override var deviceId: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_DEVICE_ID).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_DEVICE_ID, value)
        }

    override var deviceModel: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_DEVICE_MODEL).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_DEVICE_MODEL, value)
        }

    override var location: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_LOCATION).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_LOCATION, value)
        }

    override var ipAddress: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_IP_ADDRESS).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_IP_ADDRESS, value)
        }

    /**
     * Stored lowercased, so language reads "th" even when "TH" was set.
     */
    override var language: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_LANGUAGE).orEmpty()
        set(value) {
            // A null value stays null rather than being lowercased.
            authenticationPrefs.save(AUTH_KEY_LANGUAGE, value?.lowercase())
        }

    override var country: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_COUNTRY).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_COUNTRY, value)
        }

    /**
     * Derived rather than stored: alpha and staging each get their own folder name, and every
     * other environment, including the production default, gets the plain folder.
     */
    override val rootPath: String
        get() = when (environment) {
            AuthEnvironment.ALPHA.value -> ".TrueID-alpha/"

            AuthEnvironment.STAGING.value -> ".TrueID-staging/"

            else -> ".TrueID/"
        }

    override var packageName: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_PACKAGE_NAME).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_PACKAGE_NAME, value)
        }

    /**
     * Boolean flags in this class read as false when their key is absent.
     */
    override var isFirstInstall: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_IS_FIRST_INSTALL, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_IS_FIRST_INSTALL, value)
        }

    override var appVersion: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_APP_VERSION).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_APP_VERSION, value)
        }

    /**
     * The four token getters return null when unset, so callers can tell a missing token from an
     * empty one.
     */
    override var rootAccessToken: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_ROOT_ACCESS)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_ROOT_ACCESS, value)
        }

    override var rootRefreshToken: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_ROOT_REFRESH)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_ROOT_REFRESH, value)
        }

    override var accessToken: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_ACCESS)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_ACCESS, value)
        }

    override var refreshToken: String?
        get() = authenticationPrefs.getValueString(AUTH_KEY_REFRESH)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_REFRESH, value)
        }

    override var isRegisterDorbeTor: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_REGISTER_TMN, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_REGISTER_TMN, value)
        }

    /**
     * Gson returns null when the key is absent (null input) or when the stored text is "null",
     * which is what setting profileModel to null writes.
     */
    override var profileModel: ProfileModel?
        get() = Gson().fromJson(
            authenticationPrefs.getValueString(AUTH_KEY_PROFILE),
            ProfileModel::class.java
        )
        set(value) {
            authenticationPrefs.save(AUTH_KEY_PROFILE, Gson().toJson(value))
        }

    override var alertDateTime: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_ALERT_DATE_TIME, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_ALERT_DATE_TIME, value)
        }

    override var isIgnoreCamera: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_IGNORE_CAMERA, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_IGNORE_CAMERA, value)
        }

    override var isIgnoreStorage: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_IGNORE_STORAGE, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_IGNORE_STORAGE, value)
        }

    /**
     * orEmpty turns a missing key into an empty string, for which Gson returns null. Malformed
     * stored JSON makes fromJson throw instead.
     */
    override var configsModel: ConfigsModel?
        get() = Gson().fromJson(
            authenticationPrefs.getValueString(AUTH_KEY_CONFIGS).orEmpty(),
            ConfigsModel::class.java
        )
        set(value) {
            // Setting null stores the JSON text null, which reads back as null.
            authenticationPrefs.save(AUTH_KEY_CONFIGS, Gson().toJson(value))
        }

    override var configMap: Map<String, ConfigsModel?>?
        get() {
            // The TypeToken carries the generic map type past erasure so that Gson builds
            // ConfigsModel values rather than untyped maps.
            val type: Type = object : TypeToken<Map<String, ConfigsModel?>?>() {}.type
            val jsonString = this.authenticationPrefs.getValueString(AUTH_KEY_CONFIGS_MAP).orEmpty()
            // The whole map is parsed afresh on every access, including each scope read that falls
            // back to it.
            return Gson().fromJson(jsonString, type)
        }
        set(value) {
            authenticationPrefs.save(AUTH_KEY_CONFIGS_MAP, Gson().toJson(value))
        }

    override var analyticsModel: AnalyticsModel?
        get() = Gson().fromJson(
            authenticationPrefs.getValueString(AUTH_KEY_ANALYTICS).orEmpty(),
            AnalyticsModel::class.java
        )
        set(value) {
            // This uses the same JSON round trip as configsModel, so an unset or null value reads
            // back as null.
            authenticationPrefs.save(AUTH_KEY_ANALYTICS, Gson().toJson(value))
        }

    override var isValidateProcess: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_VALIDATE_PROCESS, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_VALIDATE_PROCESS, value)
        }

    /**
     * An absent key yields whatever getValueInt returns by default, and no fallback is applied
     * here.
     */
    override var expireIn: Int
        get() = authenticationPrefs.getValueInt(AUTH_KEY_EXPIRE_IN)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_EXPIRE_IN, value)
        }

    override var isDebug: Boolean
        get() = authenticationPrefs.getValueBoolean(AUTH_KEY_DEBUG, false)
        set(value) {
            authenticationPrefs.save(AUTH_KEY_DEBUG, value)
        }

    /**
     * A missing URL reads as "", as the interface promises a non-null value.
     */
    override var loginUrl: String
        get() = authenticationPrefs.getValueString(AUTH_KEY_LOGIN_URL).orEmpty()
        set(value) {
            authenticationPrefs.save(AUTH_KEY_LOGIN_URL, value)
        }

    /**
     * Wipes every key, including the environment and the configs that scope and rootPath
     * depend on.
     */
    override fun clear() {
        authenticationPrefs.clear()
    }

    /**
     * Removes the root and regular token pairs, the registration flag and the cached profile.
     * Environment, client, device and config entries stay readable afterward. onClear is invoked
     * synchronously only after all six removals have been requested.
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
