/*
 * Factory methods that build each auth screen's view model from ServiceLocator2 use cases,
 * DependencyContainer repositories and a shared dispatcher lookup. Each call constructs a new view
 * model, and every one gets its dispatchers from dispatchers(), which reads ServiceLocator's
 * getPreferenceStore. Constructor arguments are positional, so their order must match each view
 * model's constructor.
 */
package auth;

public final class ViewModelProviders {
	public static final ViewModelProviders instance = new ViewModelProviders();

	/**
	 * One helper, so every view model resolves its dispatcher provider through the same lookup.
	 */
	private static DispatcherProvider dispatchers() {
		return ServiceLocator.INSTANCE.getPreferenceStore();
	}

	/**
	 * The session view model behind AuthManager: profile, tokens, self verify, remote logout and
	 * QR login.
	 */
	public static AuthViewModel2 createLoginViewModel() {
		// The refresh-access-token use case and the tokenRefresher are separate dependencies,
		// passed sixth and ninth; the error parser from DependencyContainer sits between them.
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		return new AuthViewModel2(
			locator.createBroadcastAnalyticEventUseCase(),
			locator.createResult(),
			locator.createGetProfileUseCase(),
			locator.createFlowSourceI(),
			locator.createReadFlowSource(),
			locator.getRefreshAccessTokenUseCase(),
			locator.createLocaleFlowSource(),
			DependencyContainer.INSTANCE.getErrorParser(),
			locator.tokenRefresher(),
			dispatchers());
	}

	/**
	 * The login, register and forgot-password web screen's view model.
	 */
	public static AuthViewModel createRegisterViewModel() {
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		// Takes fourteen arguments, including both query generators and both host flow sources;
		// the analytic store comes from ModelFactory, not ServiceLocator2.
		return new AuthViewModel(
			locator.createAuth0UseCase(),
			locator.createBroadcastAnalyticEventUseCase(),
			locator.createScreenNameSetter(),
			locator.createAuthUrlBuilder(),
			locator.createGenerateQueryRegisterUseCase(),
			locator.createGenerateQueryRecoveryUseCase(),
			locator.createHostFlowSource(),
			locator.createHostLookupFlowSource(),
			locator.createSaveProfileUseCase(),
			locator.createInternetConnectionUseCase(),
			ModelFactory.INSTANCE.createAnalyticFirebaseStore(),
			locator.createGetProfileUseCase(),
			locator.createGetCustomSdkSettingsUseCase(),
			dispatchers());
	}

	/**
	 * Returns a BiometricAuthManager over the silent-token repository and the device's account
	 * store.
	 */
	public static BiometricAuthManager createSettingsViewModel() {
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		// Uses the same locator methods for the private-key use case and the consent flow source
		// as createSessionKeyManager, and takes a payment repository from DependencyContainer.
		return new BiometricAuthManager(
			locator.createGeneratePrivateKeyUseCase(),
			DependencyContainer.INSTANCE.createPaymentRepository(),
			locator.createResultFlowSource(),
			locator.createDeviceFlowSource(),
			locator.createMessageFlowSource(),
			locator.createConsentFlowSource(),
			locator.createSerializeBiometricTokenUseCase(),
			dispatchers());
	}

	public static AuthSettingsViewModel createSplashViewModel() {
		// Needs only the preference repository, a status source and the dispatcher provider.
		return new AuthSettingsViewModel(
			DependencyContainer.INSTANCE.getAuthUtils(),
			ServiceLocator2.INSTANCE.createStatusSource(),
			dispatchers());
	}

	/**
	 * The Thai-ID mapping web screen's view model.
	 */
	public static BroadcastViewModel createHomeViewModel() {
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		// Starts with the same first three use cases as createRegisterViewModel, but takes the
		// mapping query generator in place of the register and recovery generators, and adds token
		// refresh.
		return new BroadcastViewModel(
			locator.createAuth0UseCase(),
			locator.createBroadcastAnalyticEventUseCase(),
			locator.createScreenNameSetter(),
			locator.createGenerateQueryMappingUseCase(),
			locator.getRefreshAccessTokenUseCase(),
			locator.createInternetConnectionUseCase(),
			DependencyContainer.INSTANCE.getErrorParser(),
			ModelFactory.INSTANCE.createAnalyticFirebaseStore(),
			dispatchers());
	}

	public static QrScannerViewModel createSessionViewModel() {
		DependencyContainer container = DependencyContainer.INSTANCE;
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		// Here dispatchers() is passed fifth, not last; the configs repository follows it.
		return new QrScannerViewModel(
			container.getAuthUtils(),
			locator.createBroadcastAnalyticEventUseCase(),
			locator.createScreenNameSetter(),
			locator.createLocaleFlowSource(),
			dispatchers(),
			container.getConfigsRepository());
	}

	/**
	 * The private-key manager that AuthManager.logout renews.
	 */
	public static ClearTokenViewModel createSessionKeyManager() {
		ServiceLocator2 locator = ServiceLocator2.INSTANCE;
		return new ClearTokenViewModel(
			locator.createGeneratePrivateKeyUseCase(),
			locator.createConsentFlowSource(),
			dispatchers());
	}
}
