/*
 * Builds the authentication repositories by hand. Each implementation is wired to API clients from
 * ApiModule, helpers from UtilsModule and other repositories in this object. Every property is a
 * get() accessor, so each read constructs a new instance together with its whole dependency chain.
 * No repository object is cached or shared between reads. Because nothing is built when the object
 * initializes, declaration order does not matter, which lets exchangeTokenRepository refer to
 * configsModelRepository declared further down.
 */
package com.weldalia.authentication.di

import com.weldalia.authentication.data.repository.AnalyticsModelRepository
import com.weldalia.authentication.data.repository.AnalyticsModelRepositoryImpl
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.AuthPreferenceRepositoryImpl
import com.weldalia.authentication.data.repository.ConfigAuthorizationRepository
import com.weldalia.authentication.data.repository.ConfigAuthorizationRepositoryImpl
import com.weldalia.authentication.data.repository.ConfigsModelRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepositoryImpl
import com.weldalia.authentication.data.repository.ExchangeTokenRepository
import com.weldalia.authentication.data.repository.ExchangeTokenRepositoryImpl
import com.weldalia.authentication.data.repository.ExtractPayloadRepository
import com.weldalia.authentication.data.repository.ExtractPayloadRepositoryImpl
import com.weldalia.authentication.data.repository.LogoutRepository
import com.weldalia.authentication.data.repository.LogoutRepositoryImpl
import com.weldalia.authentication.data.repository.NetworkTimeProtocolRepository
import com.weldalia.authentication.data.repository.NetworkTimeProtocolRepositoryImpl
import com.weldalia.authentication.data.repository.ProfileRepository
import com.weldalia.authentication.data.repository.ProfileRepositoryImpl
import com.weldalia.authentication.data.repository.QrLoginRepository
import com.weldalia.authentication.data.repository.QrLoginRepositoryImpl

import org.apache.commons.net.ntp.NTPUDPClient

internal object RepositoryModule {

    /**
     * Wraps UtilsModule.authenticationPrefs and is the sole constructor dependency of
     * configsModelRepository and analyticsModelRepository.
     */
    val authPreferenceRepository: AuthPreferenceRepository
        get() = AuthPreferenceRepositoryImpl(authenticationPrefs = UtilsModule.authenticationPrefs)

    val configAuthorizationRepository: ConfigAuthorizationRepository
        get() = ConfigAuthorizationRepositoryImpl(
            configAuthorizationInterface = ApiModule.configAuthorizationInterface
        )

    /**
     * One read builds two separate AuthPreferenceRepositoryImpl objects: one passed directly, and
     * one inside the new ConfigsModelRepositoryImpl.
     */
    val exchangeTokenRepository: ExchangeTokenRepository
        get() = ExchangeTokenRepositoryImpl(
            exchangeApi = ApiModule.exchangeApi,
            configsModelRepository = configsModelRepository,
            authPreferenceRepository = authPreferenceRepository
        )

    /**
     * Needs no API client or other repository, only UtilsModule.authUtils.
     */
    val extractPayloadRepository: ExtractPayloadRepository
        get() = ExtractPayloadRepositoryImpl(authUtils = UtilsModule.authUtils)

    val profileRepository: ProfileRepository
        get() = ProfileRepositoryImpl(
            profileApi = ApiModule.profileApi,
            configsModelRepository = configsModelRepository
        )

    val logoutRepository: LogoutRepository
        get() = LogoutRepositoryImpl(
            authApi = ApiModule.authApi,
            configsModelRepository = configsModelRepository,
            authPreferenceRepository = authPreferenceRepository
        )

    /**
     * Each read gets its own new NTPUDPClient, so no client is reused between reads.
     */
    val networkTimeProtocolRepository: NetworkTimeProtocolRepository
        get() = NetworkTimeProtocolRepositoryImpl(
            timeClient = NTPUDPClient(),
            configsModelRepository = configsModelRepository
        )

    /**
     * Takes the same three dependencies as exchangeTokenRepository and likewise builds two
     * preference repository instances per read.
     */
    val qrLoginRepository: QrLoginRepository
        get() = QrLoginRepositoryImpl(
            exchangeApi = ApiModule.exchangeApi,
            configsModelRepository = configsModelRepository,
            authPreferenceRepository = authPreferenceRepository
        )

    /**
     * Each access creates a fresh AuthPreferenceRepositoryImpl underneath it.
     */
    val configsModelRepository: ConfigsModelRepository
        get() = ConfigsModelRepositoryImpl(
            authPreferenceRepository = authPreferenceRepository
        )

    val analyticsModelRepository: AnalyticsModelRepository
        get() = AnalyticsModelRepositoryImpl(
            authPreferenceRepository = authPreferenceRepository
        )
}
