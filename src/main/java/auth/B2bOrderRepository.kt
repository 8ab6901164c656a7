/*
 * Returns a cold flow that, on each collection, POSTs the given body to the configured B2B orders
 * URL with the key sent as a Bearer value. It emits the unwrapped body or throws.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class B2bOrderRepository(
    private val configsModelRepository: ConfigProvider,
    private val subscriptionApi: RawPostApi,
    errorCodeRepository: ErrorCodeRepository
) : ProfileFlowSource, BaseApiRepository(errorCodeRepository) {
    override fun observeProfile(
        apiKey: String,
        requestBody: String
    ): Flow<Any> {
        return flow {
            val response = subscriptionApi.postRequest(
                url = configsModelRepository.getConfig().partner.apiPostOrdersB2b,
                apiKey = "Bearer $apiKey",
                body = requestBody
            )
            // A non-2xx response or empty body makes unwrapOrThrow throw, which ends the flow with
            // that exception at the collector.
            emit(unwrapOrThrow(response))
        }
    }
}
