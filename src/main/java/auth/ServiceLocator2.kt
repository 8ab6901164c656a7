package auth

import auth.key.GeneratePrivateKeyUseCase
import com.weldalia.trueidsdk.internal.RefreshTokenErrorParser

/**
 * A manual service locator for the SDK's use cases and repositories.
 *
 * This [ServiceLocator2] provides instances of key UseCases and Repositories needed for
 * authentication, configuration, session handling, and user profile retrieval.
 */
internal object ServiceLocator2 {

    /**
     * Creates the profile saver from the payload parser and the session store.
     */
    fun createSaveProfileUseCase(): ErrorReporter =
        ProfileSessionSaver(
            extractPayloadRepository = DependencyContainer.createPayloadParser(),
            sessionRepository = DependencyContainer.errorParser
        )

    /**
     * Built once on first access. Kotlin's default lazy is synchronized, so concurrent first
     * callers get the same TokenRefreshManager.
     */
    private val lazyAuthService by lazy {
        // Building this also initializes lazyStorageService through createValidateJwtUseCase. None
        // of these factories may reach back into lazyAuthService, because a lazy that re-enters
        // itself on the same thread recurses instead of waiting. CurrentLocalTime,
        // CheckRefreshTokenError, SaveProfile and Logout are fresh instances, not shared with the
        // other managers.
        TokenRefreshManager(
            exchangeTokenRepository = DependencyContainer.authUtilsAccess,
            sessionRepository = DependencyContainer.errorParser,
            currentLocalTimeUseCase = createCurrentLocalTimeUseCase(),
            validateJwtUseCase = createValidateJwtUseCase(),
            checkRefreshTokenErrorUseCase = createCheckRefreshTokenErrorUseCase(),
            broadcastAnalyticEventUseCase = createBroadcastAnalyticEventUseCase(),
            broadcastRefreshTokenEventUseCase = createTrackingReporter(),
            saveProfileUseCase = createSaveProfileUseCase(),
            revokeUserSessionUseCase = createLogoutUseCase()
        )
    }

    /**
     * The valid-token flow. First access also builds lazyAuthService, through
     * getRefreshAccessTokenUseCase, and lazyStorageService.
     */
    private val lazyNetworkService by lazy {
        // The logout and refresh-token-error use cases passed here are new objects, separate from
        // the ones held by TokenRefreshManager. Only the refresh use case and JWT validator are
        // shared.
        SessionTokenManager(
            sessionRepository = DependencyContainer.errorParser,
            currentLocalTimeUseCase = createCurrentLocalTimeUseCase(),
            validateJwtUseCase = createValidateJwtUseCase(),
            refreshAccessTokenUseCase = getRefreshAccessTokenUseCase(),
            revokeUserSessionUseCase = createLogoutUseCase(),
            checkRefreshTokenErrorUseCase = createCheckRefreshTokenErrorUseCase()
        )
    }

    /**
     * One validator is shared by both managers and by every createValidateJwtUseCase call. It must
     * therefore hold no per-call state.
     */
    private val lazyStorageService by lazy {
        // The session store and configs repository are captured at first access. Later changes in
        // DependencyContainer do not reach this instance.
        ValidateJwtUseCaseImpl(
            sessionRepository = DependencyContainer.errorParser,
            configsModelRepository = DependencyContainer.configsRepository,
            authPreferenceRepository = DependencyContainer.authUtils
        )
    }

    /* RefreshAccessTokenUseCase */
    fun getRefreshAccessTokenUseCase(): PreferenceFlowSource = lazyAuthService

    /**
     * Returns the shared valid-token flow (self verify) that RequestTokenInterceptor runs before
     * each authorized request.
     */
    fun tokenRefresher(): FlowAction = lazyNetworkService

    fun createBroadcastAnalyticEventUseCase(): BooleanSetter =
        BroadcastAnalyticEventUseCaseImpl(
            analyticsModelRepository = DependencyContainer.sessionStore,
            broadcastAnalyticsEventRepository = ModelFactory.createEventChannel()
        )

    fun createTrackingReporter(): TrackingReporter =
        BroadcastRefreshTokenTracker(
            broadcastStateRefreshTokenRepository = ModelFactory.createRefreshTokenTracker()
        )

    /**
     * Creates the login URL builder from the auth utils, the configs repository and the device
     * repository.
     */
    fun createAuthUrlBuilder(): WebViewRequestMapperR =
        AuthUrlBuilder(
            authPreferenceRepository = DependencyContainer.authUtils,
            configsModelRepository = DependencyContainer.configsRepository,
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    fun createSerializeBiometricTokenUseCase(): SerializeBiometricTokenUseCase =
        BiometricTokenParser()

    /* -----------------------------------------------------------------------
     * Session - Environment Url
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [StatusSource] from the auth repository, the auth utils and the configs repository.
     */
    fun createStatusSource(): StatusSource =
        EnvironmentUrlUseCaseImpl(
            configAuthorizationRepository = DependencyContainer.createAuthRepository(),
            authPreferenceRepository = DependencyContainer.authUtils,
            configsModelRepository = DependencyContainer.configsRepository
        )

    /**
     * Creates a [RefreshAction] that writes the default settings from the resources.
     */
    fun createRefreshAction(): RefreshAction =
        DefaultAuthSettingsConfigurer(
            contextDataProvider = AuthModule.repository,
            authPreferenceRepository = DependencyContainer.authUtils,
            sessionRepository = DependencyContainer.errorParser
        )

    /**
     * Creates a [VoidAction] backed by the account source.
     */
    fun createVoidAction(): VoidAction =
        ClearAccountAction(
            accountManagerRepository = DependencyContainer.createAccountSource()
        )

    /**
     * Returns the shared JWT validator.
     */
    fun createValidateJwtUseCase(): SessionIdMapper = lazyStorageService

    fun createGetCustomSdkSettingsUseCase(): SdkSettingsProvider =
        SdkSettingsProvider2(
            authPreferenceRepository = DependencyContainer.authUtils
        )

    /**
     * Creates a [ConfigFlowSource] from the auth repository and the analytics repository.
     */
    fun createConfigFlowSource(): ConfigFlowSource =
        AuthConfigCollector(
            configAuthorizationRepository = DependencyContainer.createAuthRepository(),
            analyticsModelRepository = DependencyContainer.sessionStore
        )

    /**
     * Each call returns a new AccountFlowRepository over a new account source.
     */
    fun createDeviceFlowSource(): DeviceFlowSource =
        AccountFlowRepository(DependencyContainer.createAccountSource())

    /* -----------------------------------------------------------------------
     * Register
     * ----------------------------------------------------------------------- */

    fun createGenerateQueryRegisterUseCase(): AuthWebViewMapper =
        ConfigWebViewRequestFactory(
            authPreferenceRepository = DependencyContainer.authUtils,
            configsModelRepository = DependencyContainer.configsRepository,
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /* Thai-ID mapping */
    fun createGenerateQueryMappingUseCase(): AuthWebViewMapperH =
        VerifyThaiIdRequestFactory(
            configsModelRepository = DependencyContainer.configsRepository,
            sessionRepository = DependencyContainer.errorParser,
            authPreferenceRepository = DependencyContainer.authUtils,
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /**
     * Creates the session resetter from the session store and the payload parser.
     */
    fun createResult(): ResetAction = ResetActionImpl(
        sessionRepository = DependencyContainer.errorParser,
        extractPayloadRepository = DependencyContainer.createPayloadParser()
    )

    /* Profile */
    fun createGetProfileUseCase(): ConnectivityFlowSource =
        GetProfileFlowSource(
            authPreferenceRepository = DependencyContainer.authUtils,
            userInfoSource = DependencyContainer.createSubscriptionRepository(),
            sessionRepository = DependencyContainer.errorParser
        )

    fun createFlowSourceI(): FlowSourceI =
        ProfileFlowProvider(
            authPreferenceRepository = DependencyContainer.authUtils,
            profileRepository = DependencyContainer.createSubscriptionRepository()
        )

    fun createScreenNameSetter(): ScreenNameSetter =
        ScreenNameSetterImpl(
            analyticsModelRepository = DependencyContainer.sessionStore,
            broadcastAnalyticsScreenRepository = ModelFactory.createScreenNavigator()
        )

    /* Biometric silent token and private keys */
    fun createGeneratePrivateKeyUseCase(): GeneratePrivateKeyUseCase =
        GeneratePrivateKeyUseCaseImpl(
            configPrefs = ServiceLocator3.configPrefs
        )

    fun createConsentFlowSource(): ConsentFlowSource =
        AccountSessionClearer(
            accountSource = DependencyContainer.createAccountSource()
        )

    fun createResultFlowSource(): ResultFlowSource =
        SilentTokenFlowSource(
            silentTokenRepository = DependencyContainer.createPaymentRepository()
        )

    /* -----------------------------------------------------------------------
     * QR Login
     * ----------------------------------------------------------------------- */

    fun createLocaleFlowSource(): LocaleFlowSource =
        QrLoginFlowSource(
            orderRepository = DependencyContainer.createOrderRepository()
        )

    /* -----------------------------------------------------------------------
     * Recover
     * ----------------------------------------------------------------------- */

    fun createGenerateQueryRecoveryUseCase(): WebViewRequestMapper =
        WebRecoveryUrlBuilder(
            authPreferenceRepository = DependencyContainer.authUtils,
            configsModelRepository = DependencyContainer.configsRepository,
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    fun createAuth0UseCase(): PkceUseCase = PkceGenerator()

    fun createHostLookupFlowSource(): HostLookupFlowSource =
        ExchangeTokenHostLookup(
            exchangeTokenRepository = DependencyContainer.authUtilsAccess
        )

    fun createHostFlowSource(): HostFlowSource =
        ExchangeTokenUseCaseImpl(
            exchangeTokenRepository = DependencyContainer.authUtilsAccess
        )

    fun createMessageFlowSource(): SilentTokenSaver =
        SilentTokenSaverImpl(
            accountManagerRepository = DependencyContainer.createAccountSource()
        )

    /**
     * Ends the local session: clears the session store, broadcasts the logout and, when asked,
     * deletes the silent-login account.
     */
    fun createLogoutUseCase(): LatchUtil =
        LogoutHandler(
            sessionRepository = DependencyContainer.errorParser,
            broadcastAnalyticEventUseCase = createBroadcastAnalyticEventUseCase(),
            broadcastAuthenticatorRepository = ModelFactory.createSessionRepository(),
            deleteSilentLoginAccountUseCase = createVoidAction()
        )

    /* Remote logout (token revoke) */
    fun createReadFlowSource(): ReadFlowSource =
        LogoutStateImpl(
            logoutRepository = DependencyContainer.createRequestRepository()
        )

    /* -----------------------------------------------------------------------
     * CacheFlowSource
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [CacheFlowSource] that forwards config error codes to the error code repository.
     */
    fun createCacheFlowSource(): CacheFlowSource =
        AuthorizationConfigRepositoryImpl(
            configAuthorizationRepository = DependencyContainer.createAuthRepository(),
            errorCodeRepository = DependencyContainer.errorCodeRepository
        )

    /* -----------------------------------------------------------------------
     * InternetConnectionCheck
     * ----------------------------------------------------------------------- */

    fun createInternetConnectionUseCase(): InternetConnectionUseCase =
        InternetConnectionCheck()

    /**
     * Creates a [CurrentLocalTimeUseCase] from the resources and the network time source.
     */
    fun createCurrentLocalTimeUseCase(): CurrentLocalTimeUseCase =
        TrustedTimeProvider(
            contextDataProvider = AuthModule.repository,
            networkTimeProtocolRepository = DependencyContainer.createAuthApiRepository()
        )

    /* -----------------------------------------------------------------------
     * Auth - RefreshTokenErrorParser
     * ----------------------------------------------------------------------- */

    fun createCheckRefreshTokenErrorUseCase(): TokenRefresher =
        RefreshTokenErrorParser()
}
