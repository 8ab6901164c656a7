/*
 * Wires the auth layer's objects together as one process-wide singleton. Lazy-backed properties
 * create a shared instance on first read, and the factory functions build a fresh object on every
 * call. Most objects draw on the same shared set: config, preference, error-code and session
 * stores. Reading one lazy value can therefore build its dependencies first; for example, the
 * first read of configsRepository creates the AuthConfigStore behind authUtils.
 */
package auth

import android.accounts.AccountManager
import org.apache.commons.net.ntp.NTPUDPClient

internal object DependencyContainer {
    val configsRepository: ConfigProvider
        get() = configsRepositoryLazy.value

    /**
     * Backed by accountStoreLazy, so it returns the AnalyticsModelRepositoryImpl, not the
     * AuthConfigStore.
     */
    val sessionStore: AnalyticsStore
        get() = accountStoreLazy.value

    /**
     * Backed by sessionStoreLazy, which builds an AuthConfigStore over
     * ServiceLocator3.configPrefs. Most lazies and factories here take this one shared instance as
     * their preference repository.
     */
    val authUtils: AuthPreferenceRepository
        get() = sessionStoreLazy.value

    /**
     * Backed by authUtilsLazy, which builds a TokenRepositoryImpl.
     */
    val authUtilsAccess: TokenRepository
        get() = authUtilsLazy.value
    private val sessionStoreLazy = lazy {
        AuthConfigStore(ServiceLocator3.configPrefs)
    }

    /**
     * The first read here also initializes configsRepository, authUtils and errorCodeRepository if
     * they are not yet built. Later reads reuse the same TokenRepositoryImpl.
     */
    private val authUtilsLazy = lazy {
        TokenRepositoryImpl(
            exchangeApi = ApiServices.authFallbackApi,
            configsModelRepository = configsRepository,
            authPreferenceRepository = authUtils,
            deviceRepository = ServiceLocator.getDeviceRepository(),
            errorCodeRepository = errorCodeRepository
        )
    }

    val configsRepositoryLazy = lazy {
        ConfigsModelRepositoryImpl(
            authPreferenceRepository = authUtils
        )
    }

    val accountStoreLazy = lazy {
        AnalyticsModelRepositoryImpl(
            authPreferenceRepository = authUtils
        )
    }

    /**
     * Backed by errorParserLazy, which holds an AuthTokenStore over ServiceLocator3.sessionPrefs.
     * The QR and biometric repositories receive it as their session repository.
     */
    val errorParser: UserSessionStore
        get() = errorParserLazy.value

    private val errorParserLazy = lazy {
        AuthTokenStore(
            sessionPrefs = ServiceLocator3.sessionPrefs
        )
    }

    val errorCodeRepositoryLazy = lazy { ErrorCodeRepositoryImpl(authPreferenceRepository = authUtils) }

    val errorCodeRepository: ErrorCodeRepository
        get() = errorCodeRepositoryLazy.value

    /**
     * Each call creates a new AccountManagerRepositoryImpl. The AccountManager comes from the
     * context held by AuthModule.repository.
     */
    fun createAccountSource(): LocalStore {
        return AccountManagerRepositoryImpl(
            context = AuthModule.repository,
            accountManager = AccountManager.get(AuthModule.repository.context)
        )
    }

    /**
     * The repository is new on each call, but its file repository is the shared authPrefs
     * instance.
     */
    fun createAuthRepository(): SettingsFlowSource {
        return ConfigAuthorizationRepository(
            configAuthorizationInterface = ApiServices.adsApi,
            fileManagementRepository = authPrefs,
            cryptography = UseCaseProvider.getLoggingPolicy()
        )
    }

    /**
     * Each call opens a new NTPUDPClient, paired with the shared configsRepository.
     */
    fun createAuthApiRepository(): ClockSource {
        return NetworkTimeProvider(
            timeClient = NTPUDPClient(),
            configsModelRepository = configsRepository
        )
    }

    /**
     * Takes the AuthUtils object, not the authUtils property of this object.
     */
    fun createPayloadParser(): PayloadMapper {
        return TokenPayloadParser(
            authUtils = AuthUtils
        )
    }

    fun createRequestRepository(): FlowProvider {
        return RevokeTokenUseCaseImpl(
            authApi = ApiServices.authApi,
            configsModelRepository = configsRepository,
            authPreferenceRepository = authUtils,
            deviceRepository = ServiceLocator.getDeviceRepository(),
            errorCodeRepository = errorCodeRepository
        )
    }

    /**
     * Besides the shared stores, this passes errorParser as the session repository. Only the
     * device repository is fetched from ServiceLocator on each call.
     */
    fun createOrderRepository(): ProfileLookup {
        return QrAuthRepositoryImpl(
            exchangeApi = ApiServices.authFallbackApi,
            configsModelRepository = configsRepository,
            authPreferenceRepository = authUtils,
            sessionRepository = errorParser,
            deviceRepository = ServiceLocator.getDeviceRepository(),
            errorCodeRepository = errorCodeRepository
        )
    }

    fun createPaymentRepository(): SessionFlowSource {
        return BiometricAuthRepository(
            authApi = ApiServices.authApi,
            authPreferenceRepository = authUtils,
            sessionRepository = errorParser,
            configsModelRepository = configsRepository,
            deviceRepository = ServiceLocator.getDeviceRepository(),
            errorCodeRepository = errorCodeRepository
        )
    }

    fun createSubscriptionRepository(): UserInfoRepository {
        return UserInfoRepository(
            profileApi = ApiServices.dataApi,
            configsModelRepository = configsRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    /**
     * Lazily built once and shared. createAuthRepository reaches it through authPrefs.
     */
    val authPrefsLazy =
        lazy {
            FileManagementRepository(
                contextDataProvider = AuthModule.repository,
                cryptography = UseCaseProvider.getLoggingPolicy()
            )
        }

    val authPrefs: FileManagementRepository
        get() = authPrefsLazy.value
}
