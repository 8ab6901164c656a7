package app.wallet.core.feature.account

import kotlinx.coroutines.withContext

internal class ApiRepository(
    private val client: ApiClient = ApiClientProvider.defaultClient,
    @JvmField val dispatcher: Ik.I_2 = Ik.h0_2.c()
) {

    // A new service instance is created on every access
    private val service: ApiService?
        get() = ApiClient.Factory.createService(client, "https://apis.wallet.example", ApiService::class.java)

    suspend fun request(value: String, payload: RequestPayload) = withContext(dispatcher) {
        ResponseMapper.toResult(service?.request(value, payload))
    }

    companion object {

        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedTotalMemory: Int = 0

        // Reads the runtime's total memory only once every 8381463 calls and returns the cached value otherwise
        @JvmStatic
        fun memoryTotal(): Int {
            val remainder = callCount % 8381463
            callCount++
            if (remainder != 0) {
                return cachedTotalMemory
            }
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }
    }
}
