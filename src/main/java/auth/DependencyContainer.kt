package auth

import android.accounts.AccountManager
import datetime.TimeClient

internal object DependencyContainer {
    /**
     * These getters read lazies declared further down. That works because a getter runs only when
     * called, after the object has finished initializing.
     */
    val configsRepository: ConfigProvider
        get() = configsRepositoryLazy.value

    val sessionStore: AnalyticsStore
        get() = accountStoreLazy.value

    val authUtils: AuthPreferenceRepository
        get() = sessionStoreLazy.value

    val authUtilsAccess: TokenRepository
        get() = authUtilsLazy.value
    /**
     * Each lazy uses the default synchronized mode, so every instance is created once, even under
     * concurrent first access.
     */
    private val sessionStoreLazy = lazy {
        AuthConfigStore(ServiceLocator3.configPrefs)
    }

    /**
     * Built on first access to authUtilsAccess. Building it also initializes configsRepository,
     * authUtils and errorCodeRepository if they don't exist yet.
     */
    private val authUtilsLazy = lazy {
        TokenRepositoryImpl(
            authApi = ApiServices.authFallbackApi,
            configsRepository = configsRepository,
            authUtils = authUtils,
            deviceRepository = DeviceModule.deviceRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    /**
     * Both this and the analytics repository take the shared authUtils instance rather than their
     * own.
     */
    val configsRepositoryLazy = lazy {
        ConfigsModelRepositoryImpl(
            authUtils = authUtils
        )
    }

    val accountStoreLazy = lazy {
        AnalyticsModelRepositoryImpl(
            authUtils = authUtils
        )
    }

    val errorParser: UserSessionStore
        get() = errorParserLazy.value

    private val errorParserLazy = lazy {
        AuthTokenStore(
            sessionPrefs = ServiceLocator3.sessionPrefs
        )
    }

    val errorCodeRepositoryLazy = lazy { ErrorCodeRepositoryImpl(authUtils = authUtils) }

    val errorCodeRepository: ErrorCodeRepository
        get() = errorCodeRepositoryLazy.value

    /**
     * Each create function builds a new instance on every call. Unlike the lazy properties above,
     * nothing here is cached.
     */
    fun createAccountSource(): LocalStore {
        return AccountManagerRepositoryImpl(
            context = AuthModule.repository,
            accountManager = AccountManager.get(AuthModule.repository.context)
        )
    }

    fun createAuthRepository(): SettingsFlowSource {
        return ConfigAuthorizationRepository(
            adsApi = ApiServices.adsApi,
            authPrefs = authPrefs,
            loggingPolicy = UseCaseProvider.loggingPolicy
        )
    }

    fun createAuthApiRepository(): ClockSource {
        return NetworkTimeProvider(
            datetimeApi = TimeClient(),
            configsRepository = configsRepository
        )
    }

    /**
     * Takes ServiceLocator3.authRepository, not the authUtils property of this object.
     */
    fun createPayloadParser(): PayloadMapper {
        return TokenPayloadParser(
            authUtils = ServiceLocator3.authRepository
        )
    }

    fun createRequestRepository(): FlowProvider {
        return RevokeTokenUseCaseImpl(
            authApi = ApiServices.authApi,
            configsRepository = configsRepository,
            authUtils = authUtils,
            deviceRepository = DeviceModule.deviceRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    /**
     * Uses authFallbackApi, while the revoke and biometric repositories use authApi.
     */
    fun createOrderRepository(): ProfileLookup {
        return QrAuthRepositoryImpl(
            authApi = ApiServices.authFallbackApi,
            configsRepository = configsRepository,
            authUtils = authUtils,
            errorParser = errorParser,
            deviceRepository = DeviceModule.deviceRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    fun createPaymentRepository(): SessionFlowSource {
        return BiometricAuthRepository(
            authApi = ApiServices.authApi,
            authUtils = authUtils,
            errorParser = errorParser,
            configsRepository = configsRepository,
            deviceRepository = DeviceModule.deviceRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    fun createSubscriptionRepository(): UserInfoRepository {
        return UserInfoRepositoryImpl(
            dataApi = ApiServices.dataApi,
            configsRepository = configsRepository,
            errorCodeRepository = errorCodeRepository
        )
    }

    /**
     * Shared by every repository returned from createAuthRepository.
     */
    val authPrefsLazy =
        lazy {
            FileManagementRepositoryImpl(
                context = AuthModule.repository,
                loggingPolicy = UseCaseProvider.loggingPolicy
            )
        }

    val authPrefs: FileManagementRepository
        get() = authPrefsLazy.value
}
