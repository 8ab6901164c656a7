/*
 * Fetches document configs from a fixed gateway endpoint on the injected dispatcher, creating a
 * DocumentConfigService client with a ClientInterceptor for every call.
 */
package kyc.sdk.uplift.ui.flow

import kotlinx.coroutines.withContext

class DocumentConfigRepository(
    private val config: ApiClient = ApiClients.shared,
    val dispatcher: Coroutines.Dispatcher = Coroutines.DispatcherFactory.background()
) {
    private val url =
        "https://sdk-gateway.example/sdk-in-gateway/document/configs"

    suspend fun readFromPreferences() = withContext(dispatcher) {
        // A null client from the factory and a null getConfigs result both end in
        // EmptyResponseException.
        ApiClient.Factory.create(
            config, url,
            DocumentConfigService::class.java,
            listOf(ClientInterceptor())
        )?.getConfigs(url)
            ?: throw EmptyResponseException()
    }
}
