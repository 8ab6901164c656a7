/*
 * Assembles a SubscriptionInteractor from six use cases made by UseCaseFactory plus a dispatcher
 * provider.
 */
package auth;

public final class ViewModelFactory {
	public static final ViewModelFactory instance = new ViewModelFactory();

	public final SubscriptionInteractor createViewModel() {
		UseCaseFactory factory = UseCaseFactory.instance;
		CredentialFlowSource loginUseCase = factory.createLoginUseCase();
		BindingUseCase sessionUseCase = factory.createSessionUseCase();
		TokenFlowSource registerUseCase = factory.createRegisterUseCase();
		CheckoutParamsMapper checkoutUseCase = factory.createCheckoutUseCase();
		LoginFlowSource tokenUseCase = factory.createTokenUseCase();
		ProfileFlowLookup profileUseCase = factory.createProfileUseCase();
		// The dispatcher provider comes from the service locator's getPreferenceStore.
		DispatcherProvider dispatcherProvider = ServiceLocator.INSTANCE.getPreferenceStore();
		// Arguments are positional and must match SubscriptionInteractor's constructor. The login,
		// session, register and profile use cases each hold their own auth repository instance.
		return new SubscriptionInteractor(
			loginUseCase,
			sessionUseCase,
			registerUseCase,
			checkoutUseCase,
			tokenUseCase,
			profileUseCase,
			dispatcherProvider);
	}
}
