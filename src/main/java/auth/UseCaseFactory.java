/*
 * Builds the subscription-side use cases, each wrapping either a repository from RepositoryFactory
 * or the configs repository. Every method that needs a repository asks RepositoryFactory for a new
 * one. As a result, use cases built here never share a repository instance, even when two of them
 * are made over the same kind of repository.
 */
package auth;

public final class UseCaseFactory {
	public static final UseCaseFactory instance = new UseCaseFactory();

	public final BindingUseCase createSessionUseCase() {
		return new CustomerBindingRepository(RepositoryFactory.instance.createAuthRepository());
	}

	public final CheckoutParamsMapper createCheckoutUseCase() {
		// The only use case here built directly on the configs repository from
		// DependencyContainer.
		return new CheckoutUrlProvider(DependencyContainer.INSTANCE.getConfigsRepository());
	}

	public final CredentialFlowSource createLoginUseCase() {
		return new SubscriberRepositoryImpl(RepositoryFactory.instance.createAuthRepository());
	}

	public final TokenFlowSource createRegisterUseCase() {
		return new SubscriptionsUseCaseImpl(RepositoryFactory.instance.createAuthRepository());
	}

	public final ProfileFlowLookup createProfileUseCase() {
		return new CustomerProfileFlowLookup(RepositoryFactory.instance.createAuthRepository());
	}

	public final LoginFlowSource createTokenUseCase() {
		// The only use case here built over the settings repository rather than the auth
		// repository.
		return new SubscriptionUseCaseImpl(RepositoryFactory.instance.createSettingsRepository());
	}
}
