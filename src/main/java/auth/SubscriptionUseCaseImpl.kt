/*
 * Delegates login observation straight to the profile flow source with unchanged arguments.
 */
package auth

class SubscriptionUseCaseImpl(
    private val subscriptionRepository: ProfileFlowSource
) : LoginFlowSource {
    override fun observeLogin(apiKey: String, requestBody: String) = subscriptionRepository.observeProfile(apiKey, requestBody)
}
