/*
 * Exposes the authentication use cases, each built on demand from repositories in
 * RepositoryModule, helpers from UtilsModule, and platform and encryption services from
 * CoreModule, CommonCoreModule and DataEncryptionModule. Like RepositoryModule, every property
 * uses a custom getter, so each read constructs a new use case together with a fresh chain of
 * repositories beneath it, and a caller that wants one instance must keep the returned object.
 * Shared state lives only in the lazy objects of UtilsModule and in whatever the other modules
 * return. Some getters touch CoreModule.contextDataProvider at read time.
 */
package com.weldalia.authentication.di

import android.accounts.AccountManager

import com.weldalia.authentication.domain.usecase.Auth0UseCase
import com.weldalia.authentication.domain.usecase.Auth0UseCaseImpl
import com.weldalia.authentication.domain.usecase.CheckRefreshTokenErrorUseCase
import com.weldalia.authentication.domain.usecase.CheckRefreshTokenErrorUseCaseImpl
import com.weldalia.authentication.domain.usecase.CurrentLocalTimeUseCase
import com.weldalia.authentication.domain.usecase.CurrentLocalTimeUseCaseImpl
import com.weldalia.authentication.domain.usecase.DeleteSilentLoginAccountUseCase
import com.weldalia.authentication.domain.usecase.DeleteSilentLoginAccountUseCaseImpl
import com.weldalia.authentication.domain.usecase.ExchangeAuthorizationUseCase
import com.weldalia.authentication.domain.usecase.ExchangeAuthorizationUseCaseImpl
import com.weldalia.authentication.domain.usecase.ExchangeLoginCodeUseCase
import com.weldalia.authentication.domain.usecase.ExchangeLoginCodeUseCaseImpl
import com.weldalia.authentication.domain.usecase.ExtractPayloadUseCase
import com.weldalia.authentication.domain.usecase.ExtractPayloadUseCaseImpl
import com.weldalia.authentication.domain.usecase.GenerateQueryLoginUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryLoginUseCaseImpl
import com.weldalia.authentication.domain.usecase.GenerateQueryMappingUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryMappingUseCaseImpl
import com.weldalia.authentication.domain.usecase.GenerateQueryRecoveryUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryRecoveryUseCaseImpl
import com.weldalia.authentication.domain.usecase.GenerateQueryRegisterUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryRegisterUseCaseImpl
import com.weldalia.authentication.domain.usecase.GetProfileJsonUseCase
import com.weldalia.authentication.domain.usecase.GetProfileJsonUseCaseImpl
import com.weldalia.authentication.domain.usecase.GetProfileUseCase
import com.weldalia.authentication.domain.usecase.GetProfileUseCaseImpl
import com.weldalia.authentication.domain.usecase.InternetConnectionUseCase
import com.weldalia.authentication.domain.usecase.InternetConnectionUseCaseImpl
import com.weldalia.authentication.domain.usecase.LoadConfigAuthorizationUseCase
import com.weldalia.authentication.domain.usecase.LoadConfigAuthorizationUseCaseImpl
import com.weldalia.authentication.domain.usecase.LoadErrorCodeAuthorizationUseCase
import com.weldalia.authentication.domain.usecase.LoadErrorCodeAuthorizationUseCaseImpl
import com.weldalia.authentication.domain.usecase.LoadGoogleAnalyticsAuthorizationUseCase
import com.weldalia.authentication.domain.usecase.LoadGoogleAnalyticsAuthorizationUseCaseImpl
import com.weldalia.authentication.domain.usecase.LogoutUseCase
import com.weldalia.authentication.domain.usecase.LogoutUseCaseImpl
import com.weldalia.authentication.domain.usecase.QrLoginUseCase
import com.weldalia.authentication.domain.usecase.QrLoginUseCaseImpl
import com.weldalia.authentication.domain.usecase.ReadDefaultFileUseCase
import com.weldalia.authentication.domain.usecase.ReadDefaultFileUseCaseImpl
import com.weldalia.authentication.domain.usecase.RefreshAccessTokenUseCase
import com.weldalia.authentication.domain.usecase.RefreshAccessTokenUseCaseImpl
import com.weldalia.authentication.domain.usecase.SaveAnalyticsUseCase
import com.weldalia.authentication.domain.usecase.SaveAnalyticsUseCaseImpl
import com.weldalia.authentication.domain.usecase.SaveConfigsUseCase
import com.weldalia.authentication.domain.usecase.SaveConfigsUseCaseImpl
import com.weldalia.authentication.domain.usecase.SaveProfileUseCase
import com.weldalia.authentication.domain.usecase.SaveProfileUseCaseImpl
import com.weldalia.authentication.domain.usecase.SetDefaultConfigsUseCase
import com.weldalia.authentication.domain.usecase.SetDefaultConfigsUseCaseImpl
import com.weldalia.authentication.domain.usecase.SingleSignOnUseCase
import com.weldalia.authentication.domain.usecase.SingleSignOnUseCaseImpl
import com.weldalia.authentication.domain.usecase.ValidateJwtUseCase
import com.weldalia.authentication.domain.usecase.ValidateJwtUseCaseImpl
import com.weldalia.authentication.domain.usecase.WriteEncryptedDataUseCase
import com.weldalia.authentication.domain.usecase.WriteEncryptedDataUseCaseImpl
import com.weldalia.authentication.internal.core.di.CommonCoreModule
import com.weldalia.authentication.internal.core.di.CoreModule
import com.weldalia.authentication.internal.dataencryption.di.DataEncryptionModule

/**
 * Public, unlike RepositoryModule and UtilsModule, which are internal.
 */
object UseCaseModule {
    /**
     * Built with no arguments, so it draws nothing from the other modules.
     */
    val auth0UseCase: Auth0UseCase
        get() = Auth0UseCaseImpl()

    /**
     * Each read also creates a new NTPUDPClient through
     * RepositoryModule.networkTimeProtocolRepository.
     */
    val currentLocalTimeUseCase: CurrentLocalTimeUseCase
        get() = CurrentLocalTimeUseCaseImpl(
            contextDataProvider = CoreModule.contextDataProvider,
            networkTimeProtocolRepository = RepositoryModule.networkTimeProtocolRepository
        )

    /**
     * AccountManager.get runs with the context from getDataContext() while this getter executes,
     * so that context must be available when the property is read, not only later when the use
     * case runs.
     */
    val deleteSilentLoginAccountUseCase: DeleteSilentLoginAccountUseCase
        get() = DeleteSilentLoginAccountUseCaseImpl(
            contextDataProvider = CoreModule.contextDataProvider,
            accountManager = AccountManager.get(CoreModule.contextDataProvider.getDataContext())
        )

    /**
     * This and exchangeLoginCodeUseCase both wrap exchangeTokenRepository, each read building its
     * own configs and preference repositories.
     */
    val exchangeAuthorizationUseCase: ExchangeAuthorizationUseCase
        get() = ExchangeAuthorizationUseCaseImpl(RepositoryModule.exchangeTokenRepository)

    val exchangeLoginCodeUseCase: ExchangeLoginCodeUseCase
        get() = ExchangeLoginCodeUseCaseImpl(RepositoryModule.exchangeTokenRepository)

    /**
     * The payload repository it receives uses the shared AuthUtils object from UtilsModule.
     */
    val extractPayloadUseCase: ExtractPayloadUseCase
        get() = ExtractPayloadUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            extractPayloadRepository = RepositoryModule.extractPayloadRepository
        )

    /**
     * The login, mapping, register and recovery query generators are wired identically, each with
     * a preferences repository and a configs repository built fresh for that read.
     */
    val generateQueryLoginUseCase: GenerateQueryLoginUseCase
        get() = GenerateQueryLoginUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            configsModelRepository = RepositoryModule.configsModelRepository
        )

    val generateQueryMappingUseCase: GenerateQueryMappingUseCase
        get() = GenerateQueryMappingUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            configsModelRepository = RepositoryModule.configsModelRepository
        )

    val generateQueryRegisterUseCase: GenerateQueryRegisterUseCase
        get() = GenerateQueryRegisterUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            configsModelRepository = RepositoryModule.configsModelRepository
        )

    val generateQueryRecoveryUseCase: GenerateQueryRecoveryUseCase
        get() = GenerateQueryRecoveryUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            configsModelRepository = RepositoryModule.configsModelRepository
        )

    /**
     * Both profile use cases share this wiring; the profile repository brings its own
     * ConfigsModelRepositoryImpl.
     */
    val getProfileUseCase: GetProfileUseCase
        get() = GetProfileUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            profileRepository = RepositoryModule.profileRepository
        )

    val getProfileJsonUseCase: GetProfileJsonUseCase
        get() = GetProfileJsonUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            profileRepository = RepositoryModule.profileRepository
        )

    /**
     * Like auth0UseCase and internetConnectionUseCase, created with no injected dependencies.
     */
    val checkRefreshTokenErrorUseCase: CheckRefreshTokenErrorUseCase
        get() = CheckRefreshTokenErrorUseCaseImpl()

    val internetConnectionUseCase: InternetConnectionUseCase
        get() = InternetConnectionUseCaseImpl()

    /**
     * The three load-authorization use cases each wrap a new ConfigAuthorizationRepositoryImpl
     * around ApiModule.configAuthorizationInterface.
     */
    val loadConfigAuthorizationUseCase: LoadConfigAuthorizationUseCase
        get() = LoadConfigAuthorizationUseCaseImpl(
            configAuthorizationRepository = RepositoryModule.configAuthorizationRepository
        )

    val loadErrorCodeAuthorizationUseCase: LoadErrorCodeAuthorizationUseCase
        get() = LoadErrorCodeAuthorizationUseCaseImpl(
            configAuthorizationRepository = RepositoryModule.configAuthorizationRepository
        )

    val loadGoogleAnalyticsAuthorizationUseCase: LoadGoogleAnalyticsAuthorizationUseCase
        get() = LoadGoogleAnalyticsAuthorizationUseCaseImpl(
            configAuthorizationRepository = RepositoryModule.configAuthorizationRepository
        )

    /**
     * LogoutRepositoryImpl is given ApiModule.authApi plus new configs and preferences
     * repositories.
     */
    val logoutUseCase: LogoutUseCase
        get() = LogoutUseCaseImpl(
            logoutRepository = RepositoryModule.logoutRepository
        )

    /**
     * Uses ApiModule.exchangeApi through QrLoginRepositoryImpl, the same API object used by the
     * token exchange path.
     */
    val qrLoginUseCase: QrLoginUseCase
        get() = QrLoginUseCaseImpl(
            qrLoginRepository = RepositoryModule.qrLoginRepository
        )

    /**
     * DataEncryptionModule.getFileSecurity() is called again on every read of this property.
     */
    val readDefaultFileUseCase: ReadDefaultFileUseCase
        get() = ReadDefaultFileUseCaseImpl(
            contextDataProvider = CoreModule.contextDataProvider,
            fileSecurity = DataEncryptionModule.getFileSecurity()
        )

    /**
     * The preferences repository passed here and the one inside exchangeTokenRepository are
     * distinct objects over the same UtilsModule.authenticationPrefs store.
     */
    val refreshAccessTokenUseCase: RefreshAccessTokenUseCase
        get() = RefreshAccessTokenUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            exchangeTokenRepository = RepositoryModule.exchangeTokenRepository
        )

    val saveAnalyticsUseCase: SaveAnalyticsUseCase
        get() = SaveAnalyticsUseCaseImpl(
            analyticsModelRepository = RepositoryModule.analyticsModelRepository
        )

    val saveConfigsUseCase: SaveConfigsUseCase
        get() = SaveConfigsUseCaseImpl(
            configsModelRepository = RepositoryModule.configsModelRepository
        )

    /**
     * fileExternal is the lazy instance from UtilsModule and keeps the preferences repository
     * created at its first access, whereas the authPreferenceRepository passed beside it is new;
     * both wrap the same store.
     */
    val saveProfileUseCase: SaveProfileUseCase
        get() = SaveProfileUseCaseImpl(
            fileExternal = UtilsModule.fileExternal,
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            extractPayloadRepository = RepositoryModule.extractPayloadRepository
        )

    /**
     * Adds deviceRepository from CommonCoreModule to the context provider and preferences.
     */
    val setDefaultConfigsUseCase: SetDefaultConfigsUseCase
        get() = SetDefaultConfigsUseCaseImpl(
            contextDataProvider = CoreModule.contextDataProvider,
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            deviceRepository = CommonCoreModule.deviceRepository
        )

    /**
     * Takes five dependencies, the most of any use case here, mixing the AuthUtils object, the
     * lazy FileExternal and PreferencesTrueID instances, the context provider and a fresh
     * preferences repository.
     */
    val singleSignOnUseCase: SingleSignOnUseCase
        get() = SingleSignOnUseCaseImpl(
            authUtils = UtilsModule.authUtils,
            fileExternal = UtilsModule.fileExternal,
            contextDataProvider = CoreModule.contextDataProvider,
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            preferencesTrueID = UtilsModule.preferencesTrueID
        )

    /**
     * The only use case here that is given a coroutine dispatcher provider.
     */
    val validateJwtUseCase: ValidateJwtUseCase
        get() = ValidateJwtUseCaseImpl(
            authPreferenceRepository = RepositoryModule.authPreferenceRepository,
            configsModelRepository = RepositoryModule.configsModelRepository,
            coroutineDispatcherProvider = CommonCoreModule.coroutineDispatcherProvider
        )

    /**
     * Fetches both the file security and cryptography objects from DataEncryptionModule on every
     * read.
     */
    val writeEncryptedDataUseCase: WriteEncryptedDataUseCase
        get() = WriteEncryptedDataUseCaseImpl(
            contextDataProvider = CoreModule.contextDataProvider,
            fileSecurity = DataEncryptionModule.getFileSecurity(),
            cryptography = DataEncryptionModule.getCryptography()
        )
}
