/*
 * Declares the stored authentication session, device and configuration values, plus two ways to
 * reset them; implementations decide where each value is kept.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.domain.model.AnalyticsModel
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.ProfileModel

internal interface AuthPreferenceRepository {

    /**
     * Both clear() and removeSession, which takes an onClear callback, are reset entry points;
     * which values each one drops is up to the implementation.
     */
    fun clear()
    /**
     * rootPath is the only read-only property, so callers cannot change it through this interface.
     */
    val rootPath: String
    var scope: String?
    var expireIn: Int
    var redirectUri: String?
    var location: String?
    var language: String?
    var country: String?
    var accessToken: String?
    var refreshToken: String?
    var rootAccessToken: String?
    var rootRefreshToken: String?
    var clientId: String?
    var clientScheme: String?
    var clientClass: String?
    var deviceId: String?
    var packageName: String?
    var ipAddress: String?
    var appVersion: String?
    var deviceModel: String?
    var environment: String?
    var isValidateProcess: Boolean
    /**
     * Unlike most string properties here, loginUrl is non-null, so reads must yield a value even
     * before anything is saved.
     */
    var loginUrl: String
    var flow: String?
    var isIgnoreCamera: Boolean
    var isIgnoreStorage: Boolean
    var isDebug: Boolean
    var isFirstInstall: Boolean
    var isRegisterDorbeTor: Boolean
    var alertDateTime: Boolean
    var configsModel: ConfigsModel?
    var configMap: Map<String, ConfigsModel?>?
    var profileModel: ProfileModel?
    var analyticsModel: AnalyticsModel?
    fun removeSession(onClear: () -> Unit)
}
