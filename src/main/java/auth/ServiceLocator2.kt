package auth

import com.weldalia.trueidsdk.internal.RefreshTokenErrorParser
import crypto.GeneratePrivateKeyUseCase
import crypto.GeneratePrivateKeyUseCaseImpl

/**
 * A manual service locator for the SDK's use cases and repositories.
 *
 * This [ServiceLocator2] provides instances of key UseCases and Repositories needed for
 * authentication, configuration, session handling, and user profile retrieval.
 */
internal object ServiceLocator2 {

    /**
     * Creates a [SaveProfileUseCase] from the payload parser and the error parser.
     *
     */
    fun createSaveProfileUseCase(): SaveProfileUseCase =
        ProfileSessionSaver(
            payloadParser = DependencyContainer.createPayloadParser(),
            errorParser = DependencyContainer.getErrorParser()
        )
    /**
     * Built once on first access. Kotlin's default lazy is synchronized, so concurrent first
     * callers get the same TokenRefreshManager. getRefreshAccessTokenUseCase casts this instance,
     * so TokenRefreshManager must implement RefreshAccessTokenUseCase, or that call throws
     * ClassCastException.
     */
    private val lazyAuthService by lazy {
        // Building this also initializes lazyStorageService through createValidateJwtUseCase. None
        // of these factories may reach back into lazyAuthService, because a lazy that re-enters
        // itself on the same thread recurses instead of waiting. CurrentLocalTime,
        // CheckRefreshTokenError, SaveProfile and Logout are fresh instances, not shared with the
        // other managers.
        TokenRefreshManager(
            authUtils = DependencyContainer.getAuthUtilsAccess(),
            errorParser = DependencyContainer.getErrorParser(),
            currentLocalTimeUseCase = createCurrentLocalTimeUseCase(),
            validateJwtUseCase = createValidateJwtUseCase(),
            checkRefreshTokenErrorUseCase = createCheckRefreshTokenErrorUseCase(),
            onTokenRefreshed = ConsumerWrapper.getTokenRefreshedConsumer(),
            onTokenError = ConsumerWrapper.getTokenErrorConsumer(),
            saveProfileUseCase = createSaveProfileUseCase(),
            logoutUseCase = createLogoutUseCase()
        )
    }

    /**
     * Returned by createTokenRefresher through a cast, so SessionTokenManager must implement
     * TokenRefresher. First access also builds lazyAuthService, through
     * getRefreshAccessTokenUseCase, and lazyStorageService.
     */
    private val lazyNetworkService by lazy {
        // The logout and refresh-token-error use cases passed here are new objects, separate from
        // the ones held by TokenRefreshManager. Only the refresh use case and JWT validator are
        // shared.
        SessionTokenManager(
            errorParser = DependencyContainer.getErrorParser(),
            currentLocalTimeUseCase = createCurrentLocalTimeUseCase(),
            validateJwtUseCase = createValidateJwtUseCase(),
            refreshAccessTokenUseCase = getRefreshAccessTokenUseCase(),
            logoutUseCase = ServiceLocator2.createLogoutUseCase(),
            checkRefreshTokenErrorUseCase = ServiceLocator2.createCheckRefreshTokenErrorUseCase()
        )
    }

    /**
     * One validator is shared by both managers and by every createValidateJwtUseCase call. It must
     * therefore hold no per-call state.
     */
    private val lazyStorageService by lazy {
        // The error parser and configs repository are captured at first access. Later changes in
        // DependencyContainer do not reach this instance.
        ValidateJwtUseCaseImpl(
            errorParser = DependencyContainer.getErrorParser(),
            configsRepository = DependencyContainer.getConfigsRepository()
        )
    }

    /**
     * Creates a [ConsentFlowSource] backed by the account source.
     *
     */
    fun createConsentFlowSource(): ConsentFlowSource =
        AccountSessionClearer(
            accountSource = DependencyContainer.createAccountSource()
        )

    /* RefreshAccessTokenUseCase */
    fun getRefreshAccessTokenUseCase(): RefreshAccessTokenUseCase = lazyAuthService as RefreshAccessTokenUseCase

    /**
     * Creates a [GeneratePrivateKeyUseCase] from the auth utils and the device repository.
     *
     */
    fun createGeneratePrivateKeyUseCase(): GeneratePrivateKeyUseCase =
        GeneratePrivateKeyUseCaseImpl(
            authUtils = DependencyContainer.getAuthUtils(),
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /**
     * Returns the shared [TokenRefresher] instance.
     *
     */
    fun createTokenRefresher(): TokenRefresher = lazyNetworkService as TokenRefresher

    /**
     * Creates an [AuthUrlBuilder] from the auth utils, the configs repository and the device repository.
     *
     */
    fun createAuthUrlBuilder(): AuthUrlBuilder =
        AuthUrlBuilderImpl(
            authUtils = DependencyContainer.getAuthUtils(),
            configsRepository = DependencyContainer.getConfigsRepository(),
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /**
     * Creates a [SerializeBiometricTokenUseCase].
     *
     */
    fun createSerializeBiometricTokenUseCase(): SerializeBiometricTokenUseCase =
        SerializeBiometricTokenUseCaseImpl()

    /* -----------------------------------------------------------------------
     * Session - Environment Url
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [StatusSource] from the auth repository, the auth utils and the configs repository.
     *
     */
    fun createStatusSource(): StatusSource =
        EnvironmentUrlUseCaseImpl(
            authRepository = DependencyContainer.createAuthRepository(),
            authUtils = DependencyContainer.getAuthUtils(),
            configsRepository = DependencyContainer.getConfigsRepository()
        )

    /**
     * Creates a [RefreshAction] from the auth utils, the configs repository and the device repository.
     */
    fun createRefreshAction(): RefreshAction =
        WebViewRequestMapper(
            authUtils = DependencyContainer.getAuthUtils(),
            configsRepository = DependencyContainer.getConfigsRepository(),
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /**
     * Creates a [GetProfileUseCase] backed by the subscription repository.
     */
    fun createGetProfileUseCase(): GetProfileUseCase =
        GetProfileUseCaseImpl(
            authUtils = DependencyContainer.getAuthUtils(),
            subscriptionRepository = DependencyContainer.createSubscriptionRepository(),
            errorParser = DependencyContainer.getErrorParser()
        )

    /**
     * Creates a [VoidAction] backed by the account source.
     *
     */
    fun createVoidAction(): VoidAction =
        ClearAccountAction(
            accountSource = DependencyContainer.createAccountSource()
        )

    /**
     * Returns the shared [ValidateJwtUseCase] instance.
     *
     */
    fun createValidateJwtUseCase(): ValidateJwtUseCase = lazyStorageService as ValidateJwtUseCase

    /**
     * Creates a [FlowSourceI] from the auth utils and the subscription repository.
     *
     */
    fun createFlowSourceI(): FlowSourceI =
        ProfileFlowProvider(
            authUtils = DependencyContainer.getAuthUtils(),
            subscriptionRepository = DependencyContainer.createSubscriptionRepository()
        )

    /**
     * Creates an [EventFlowAction] backed by the payment repository.
     *
     */
    fun createEventFlowAction(): EventFlowAction = EventFlowActionImpl(
        paymentRepository = DependencyContainer.createPaymentRepository()
    )

    /**
     * Creates a [GetCustomSdkSettingsUseCase] backed by the auth utils.
     *
     */
    fun createGetCustomSdkSettingsUseCase(): GetCustomSdkSettingsUseCase =
        SdkSettingsProvider2(
            authUtils = DependencyContainer.getAuthUtils()
        )

    /**
     * Creates a [ConfigFlowSource] from the auth repository and the request repository.
     *
     */
    fun createConfigFlowSource(): ConfigFlowSource =
        AuthConfigCollector(
            authRepository = DependencyContainer.createAuthRepository(),
            requestRepository = DependencyContainer.createRequestRepository()
        )

    /**
     * Each call returns a new AccountFlowSource over the session store from DependencyContainer.
     */
    fun createCameraState() =
        AccountFlowSource(DependencyContainer.getSessionStore())

    /* -----------------------------------------------------------------------
     * Register
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [GenerateQueryRegisterUseCase] from the SDK repository, the auth utils and the error parser.
     *
     */
    fun createGenerateQueryRegisterUseCase(): GenerateQueryRegisterUseCase =
        WebViewRequestFactory(
            sdkRepository = AppContainer.getRepository(),
            authUtils = DependencyContainer.getAuthUtils(),
            errorParser = DependencyContainer.getErrorParser()
        )

    /**
     * Creates a session resetter from the error parser and the payload parser.
     *
     */
    fun createResult() = SessionResetter(
        errorParser = DependencyContainer.getErrorParser(),
        payloadParser = DependencyContainer.createPayloadParser()
    )

    /* -----------------------------------------------------------------------
     * QR Login
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [LocaleFlowSource] backed by the order repository.
     *
     */
    fun createLocaleFlowSource(): LocaleFlowSource =
        QrLoginFlowSource(
            orderRepository = DependencyContainer.createOrderRepository()
        )

    /* -----------------------------------------------------------------------
     * Recover
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [GenerateQueryRecoveryUseCase] from the auth utils, the configs repository
     * and the device repository.
     *
     */
    fun createGenerateQueryRecoveryUseCase(): GenerateQueryRecoveryUseCase =
        WebRecoveryUrlBuilder(
            authUtils = DependencyContainer.getAuthUtils(),
            configsRepository = DependencyContainer.getConfigsRepository(),
            deviceRepository = ServiceLocator.getDeviceRepository()
        )

    /**
     * Creates an [Auth0UseCase].
     *
     */
    fun createAuth0UseCase(): Auth0UseCase = PkceGenerator2()

    /**
     * Creates a [HostLookupFlowSource] backed by the auth utils.
     *
     */
    fun createHostLookupFlowSource(): HostLookupFlowSource =
        ExchangeTokenHostLookup(
            authApiRepository = DependencyContainer.getAuthUtilsAccess()
        )

    /**
     * Creates a [MessageFlowSource] backed by the account source.
     *
     */
    fun createMessageFlowSource(): MessageFlowSource =
        SilentTokenSaver(
            accountSource = DependencyContainer.createAccountSource()
        )

    /**
     * Creates a [DeviceFlowSource] backed by the auth utils.
     *
     */
    fun createDeviceFlowSource(): DeviceFlowSource =
        ExchangeTokenRepositoryImpl(
            authUtils = DependencyContainer.getAuthUtilsAccess()
        )

    /**
     * Creates a [LogoutUseCase] from the error parser, the token consumers and the account cleaner.
     *
     */
    fun createLogoutUseCase(): LogoutUseCase =
        LogoutStateImpl(
            errorParser = DependencyContainer.getErrorParser(),
            onTokenRefreshed = ConsumerWrapper.getTokenRefreshedConsumer(),
            onLogout = ConsumerWrapper.getLogoutConsumer(),
            accountCleaner = createAccountCleaner()
        )

    /**
     * Creates an [AccountCleaner] backed by the account source.
     *
     */
    fun createAccountCleaner(): AccountCleaner =
        AccountCleanerImpl(
            accountSource = DependencyContainer.createAccountSource()
        )

    /* -----------------------------------------------------------------------
     * CacheFlowSource
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [CacheFlowSource] that forwards config error codes
     * to the error code repository.
     *
     */
    fun createCacheFlowSource(): CacheFlowSource =
        AuthorizationConfigRepositoryImpl(
            configAuthorizationRepository = DependencyContainer.createAuthRepository(),
            errorCodeRepository = DependencyContainer.getErrorCodeRepository()
        )

    /**
     * Creates a [ResultFlowSource] backed by the payment repository.
     *
     */
    fun createResultFlowSource(): ResultFlowSource =
        SilentTokenResultSource(
            paymentRepository = DependencyContainer.createPaymentRepository()
        )

    /* -----------------------------------------------------------------------
     * InternetConnectionCheck
     * ----------------------------------------------------------------------- */

    /**
     * Creates an [InternetConnectionUseCase].
     */
    fun createInternetConnectionUseCase(): InternetConnectionUseCase =
        InternetConnectionCheck()

    /**
     * Creates a [CurrentLocalTimeUseCase] from the SDK repository and the auth API repository.
     *
     */
    fun createCurrentLocalTimeUseCase(): CurrentLocalTimeUseCase =
        TrustedTimeProvider(
            sdkRepository = AppContainer.getRepository(),
            authApiRepository = DependencyContainer.createAuthApiRepository()
        )

    /* -----------------------------------------------------------------------
     * Auth - RefreshTokenErrorParser
     * ----------------------------------------------------------------------- */

    /**
     * Creates a [RefreshTokenErrorParser] as the [CheckRefreshTokenErrorUseCase].
     *
     */
    fun createCheckRefreshTokenErrorUseCase(): CheckRefreshTokenErrorUseCase =
        RefreshTokenErrorParser()

    /**
     * Creates a [SessionDeviceAuth] from the configs repository, the error parser,
     * the auth utils and the device repository.
     *
     */
    fun createSessionDeviceAuth(): SessionDeviceAuth =
        SessionDeviceAuthImpl(
            configsRepository = DependencyContainer.getConfigsRepository(),
            errorParser = DependencyContainer.getErrorParser(),
            authUtils = DependencyContainer.getAuthUtils(),
            deviceRepository = ServiceLocator.getDeviceRepository()
        )
}
