/*
 * Builds the repositories behind the subscription flows from the DependencyContainer and
 * ApiServiceProvider singletons. Every call constructs a new repository object, so two calls give
 * two instances over whatever those singletons return.
 */
package auth;

public final class RepositoryFactory {
	public static final RepositoryFactory instance = new RepositoryFactory();

	public final AuthFlowSource createAuthRepository() {
		DependencyContainer container = DependencyContainer.INSTANCE;
		AuthPreferenceRepository authPreferenceRepository = container.getAuthUtils();
		ConfigProvider configProvider = container.getConfigsRepository();
		// getErrorParser is the source of the UserSessionStore passed to the repository.
		UserSessionStore sessionStore = container.getErrorParser();
		ErrorCodeRepository errorCodeRepository = container.getErrorCodeRepository();
		SubscriptionService subscriptionService = ApiServiceProvider.INSTANCE.getPartnerApi();

		// Arguments are positional and must match PartnerRepositoryImpl's constructor:
		// preferences, configs, session store, partner API, error codes.
		return new PartnerRepositoryImpl(
			authPreferenceRepository,
			configProvider,
			sessionStore,
			subscriptionService,
			errorCodeRepository);
	}

	public final ProfileFlowSource createSettingsRepository() {
		DependencyContainer container = DependencyContainer.INSTANCE;
		ConfigProvider configProvider = container.getConfigsRepository();
		ErrorCodeRepository errorCodeRepository = container.getErrorCodeRepository();
		RawPostApi rawPostApi = ApiServiceProvider.INSTANCE.getSubscriptionApi();

		// Built over the subscription API rather than the partner API used by
		// createAuthRepository.
		return new B2bOrderRepository(configProvider, rawPostApi, errorCodeRepository);
	}
}
