package auth;

/**
 * Builds view models; each method returns a new instance on every call, wiring dependencies from
 * the shared locators.
 */
public final class ViewModelProviders {
	public static final ViewModelProviders instance = new ViewModelProviders();

	/**
	 * Uses the login-specific credential binder and strings provider, unlike
	 * createRegisterViewModel.
	 */
	public final AuthViewModel2 createLoginViewModel() {
		ConsumerWrapper consumer = ConsumerWrapper.INSTANCE;
		BooleanSetter booleanSetter = consumer.getBooleanSetter();
		ServiceLocator2 locator = ServiceLocator2.instance;
		CredentialBinder credentialBinder = locator.getLoginCredentialBinder();
		SessionUpdateHandler sessionUpdateHandler = locator.getSessionUpdateHandler();
		LocalizedStringsProvider localizedStringsProvider = locator.getLoginStringsProvider();
		// This DeviceMetadataProvider fills the analyticsProvider slot of AuthViewModel2.
		DeviceMetadataProvider analyticsProvider = locator.getDeviceMetadataProvider();
		SessionManager sessionManager = locator.getSessionManager();
		LocaleFlowSource localeFlowSource = locator.getLocaleFlowSource();
		// The session store comes from getErrorParser, as in RepositoryFactory.
		UserSessionStore userSessionStore = DependencyContainer.INSTANCE.getErrorParser();
		StateHandler stateHandler = locator.getStateHandler();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		// Arguments are positional and must follow the AuthViewModel2 constructor order.
		return new AuthViewModel2(
			booleanSetter,
			credentialBinder,
			sessionUpdateHandler,
			localizedStringsProvider,
			analyticsProvider,
			sessionManager,
			localeFlowSource,
			userSessionStore,
			stateHandler,
			dispatcherProvider);
	}

	/**
	 * Takes its session manager from getAccountSessionManager, not getSessionManager.
	 */
	public final AuthViewModel createRegisterViewModel() {
		ServiceLocator2 locator = ServiceLocator2.instance;
		AccountDataSource accountDataSource = locator.getAccountDataSource();
		ConsumerWrapper consumer = ConsumerWrapper.INSTANCE;
		BooleanSetter booleanSetter = consumer.getBooleanSetter();
		ScreenNameSetter screenNameSetter = consumer.getScreenNameSetter();
		CredentialBinder credentialBinder = locator.getCredentialBinder();
		PaymentProcessor2 paymentProcessor = locator.getPaymentProcessor();
		StoreCredentialProvider storeCredentialProvider = locator.getStoreCredentialProvider();
		LocalizedContentProvider localizedContentProvider = locator.getLocalizedContentProvider();
		LocalizedStringsProvider localizedStringsProvider = locator.getLocalizedStringsProvider();
		SubscriptionCoordinator subscriptionCoordinator = locator.getSubscriptionCoordinator();
		SessionManager sessionManager = locator.getAccountSessionManager();
		ScreenNameSetter analyticsScreenNameSetter = consumer.getAnalyticsScreenNameSetter();
		SessionUpdateHandler sessionUpdateHandler = locator.getSessionUpdateHandler();
		StoreAuthManager storeAuthManager = locator.getStoreAuthManager();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();
		// The two ScreenNameSetter arguments share a type, so swapping them still compiles; keep
		// this order.
		return new AuthViewModel(
			accountDataSource,
			booleanSetter,
			screenNameSetter,
			credentialBinder,
			paymentProcessor,
			storeCredentialProvider,
			localizedContentProvider,
			localizedStringsProvider,
			subscriptionCoordinator,
			sessionManager,
			analyticsScreenNameSetter,
			sessionUpdateHandler,
			storeAuthManager,
			dispatcherProvider);
	}

	/**
	 * Returns a BiometricAuthManager; profileLookup and biometricConfigProvider come from the same
	 * getters as createProfileViewModel.
	 */
	public final BiometricAuthManager createSettingsViewModel() {
		ServiceLocator2 locator = ServiceLocator2.instance;
		ProfileLookup profileLookup = locator.getProfileLookup();
		IFeatureManager featureManager = locator.getFeatureManager();
		PayloadMapper payloadMapper = locator.getPayloadMapper();
		FlowProvider flowProvider = locator.getFlowProvider();
		BiometricResultMapper biometricResultMapper = locator.getBiometricResultMapper();
		BiometricConfigProvider biometricConfigProvider = locator.getBiometricConfigProvider();
		AuthStateHandler authStateHandler = locator.getAuthStateHandler();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		return new BiometricAuthManager(
			profileLookup,
			featureManager,
			payloadMapper,
			flowProvider,
			biometricResultMapper,
			biometricConfigProvider,
			authStateHandler,
			dispatcherProvider);
	}

	/**
	 * Returns an AuthSettingsViewModel built from the preference repository, status source and
	 * dispatchers.
	 */
	public final AuthSettingsViewModel createSplashViewModel() {
		ServiceLocator2 locator = ServiceLocator2.instance;
		AuthPreferenceRepository authPreferenceRepository = DependencyContainer.INSTANCE.getAuthUtils();
		StatusSource statusSource = locator.getStatusSource();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		return new AuthSettingsViewModel(authPreferenceRepository, statusSource, dispatcherProvider);
	}

	public final BroadcastViewModel createHomeViewModel() {
		ServiceLocator2 locator = ServiceLocator2.instance;
		AccountDataSource accountDataSource = locator.getAccountDataSource();
		ConsumerWrapper consumer = ConsumerWrapper.INSTANCE;
		BooleanSetter booleanSetter = consumer.getBooleanSetter();
		ScreenNameSetter screenNameSetter = consumer.getScreenNameSetter();
		DepositoryManager depositoryManager = locator.getDepositoryManager();
		SessionManager sessionManager = locator.getSessionManager();
		SessionManager accountSessionManager = locator.getAccountSessionManager();
		UserSessionStore userSessionStore = DependencyContainer.INSTANCE.getErrorParser();
		ScreenNameSetter analyticsScreenNameSetter = consumer.getAnalyticsScreenNameSetter();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		// Both the SessionManager pair and the ScreenNameSetter pair share types, so a swap
		// compiles silently; keep this order.
		return new BroadcastViewModel(
			accountDataSource,
			booleanSetter,
			screenNameSetter,
			depositoryManager,
			sessionManager,
			accountSessionManager,
			userSessionStore,
			analyticsScreenNameSetter,
			dispatcherProvider);
	}

	/**
	 * Returns a QrScannerViewModel.
	 */
	public final QrScannerViewModel createSessionViewModel() {
		DependencyContainer container = DependencyContainer.INSTANCE;
		AuthPreferenceRepository authPreferenceRepository = container.getAuthUtils();
		ConsumerWrapper consumer = ConsumerWrapper.INSTANCE;
		BooleanSetter booleanSetter = consumer.getBooleanSetter();
		ScreenNameSetter screenNameSetter = consumer.getScreenNameSetter();
		LocaleFlowSource localeFlowSource = ServiceLocator2.instance.getLocaleFlowSource();
		ConfigProvider configProvider = container.getConfigsRepository();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		// Here dispatcherProvider precedes configProvider, unlike the other factories, where it
		// comes last.
		return new QrScannerViewModel(
			authPreferenceRepository,
			booleanSetter,
			screenNameSetter,
			localeFlowSource,
			dispatcherProvider,
			configProvider);
	}

	/**
	 * Returns a ProfileViewModel built from the same lookup and biometric config getters.
	 */
	public final ProfileViewModel createProfileViewModel() {
		ServiceLocator2 locator = ServiceLocator2.instance;
		ProfileLookup profileLookup = locator.getProfileLookup();
		BiometricConfigProvider biometricConfigProvider = locator.getBiometricConfigProvider();
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();

		return new ProfileViewModel(profileLookup, biometricConfigProvider, dispatcherProvider);
	}
}
