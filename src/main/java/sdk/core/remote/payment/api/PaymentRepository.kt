/*
 * Loads payment data for a key through a PaymentApi built from the injected client on each call,
 * running on the given dispatcher. When the API cannot be built, the null call result is passed to
 * GroupUtils.orEmpty.
 */
package sdk.core.remote.payment.api

import dispatch.Dispatcher
import dispatch.DispatcherFactory
import kotlinx.coroutines.withContext

class PaymentRepository(
    private val client: RetrofitClient = ClientProvider.defaultClient,
    @JvmField val dispatcher: Dispatcher = DispatcherFactory.create()
) {

    private fun animator(): PaymentApi? {
        return RetrofitClient.request(
            client,
            "https://api.example",
            PaymentApi::class.java
        )
    }

    suspend fun loadAnimator(
        key: String,
        callback: LoadRequest
    ) = withContext(dispatcher) {
        GroupUtils.orEmpty(animator()?.load(key, callback))
    }
}
