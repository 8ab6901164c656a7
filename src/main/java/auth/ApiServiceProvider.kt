/*
 * Builds two Retrofit services on first access and reuses them: one on the authenticated HTTP
 * client and one on the plain client, each against its own fixed base URL. Both get the same two
 * converter factories from NetworkProvider, and are exposed through getters that read their lazy
 * holders.
 */
package auth

import retrofit2.Retrofit

internal object ApiServiceProvider {
    val partnerApi: SubscriptionService
        get() = partnerApiLazy.value

    val subscriptionApi: RawPostApi
        get() = subscriptionApiLazy.value

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build and share one
     * service instance.
     */
    private val partnerApiLazy =
        lazy {
            // Retrofit asks converter factories in the order they were added, so the adapter
            // factory gets the first chance at each type and the converter factory only handles
            // what the first declines.
            Retrofit.Builder()
                .client(NetworkProvider.getAuthHttpClient())
                .baseUrl("https://partner-customer-api.service.example/")
                .addConverterFactory(NetworkProvider.getAdapterFactory())
                .addConverterFactory(NetworkProvider.getConverterFactory())
                .build()
                .create(SubscriptionService::class.java)
        }

    private val subscriptionApiLazy =
        lazy {
            Retrofit.Builder()
                .client(NetworkProvider.getPlainHttpClient())
                .baseUrl("https://subscription-b2b-api.service.example/")
                .addConverterFactory(NetworkProvider.getAdapterFactory())
                .addConverterFactory(NetworkProvider.getConverterFactory())
                .build()
                .create(RawPostApi::class.java)
        }
}
