/*
 * Builds a new OkHttpClient on each call. Its connect, read and write timeouts come from the
 * current config and are in seconds. An interceptor stamps fixed JSON, SDK-version and User-Agent
 * headers on every request, replacing any values already set. The pool keeps zero idle
 * connections, so no connection waits in the pool for reuse.
 */
package auth

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

object HttpClientProvider {

    private fun intercept(chain: Interceptor.Chain): Response {
        val tokenRequest: Request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("x-sdk_version", "5.4.1").header(
                "User-Agent",
                ServiceLocator.getDeviceRepository().getUserAgent()
            )
            .build()
        return chain.proceed(tokenRequest)
    }

    fun createHttpClient(): OkHttpClient {
        // The timeout is read each time a client is built, so a config change affects only clients
        // created afterward.
        val timeout = DependencyContainer.configsRepository.getConfig().timeoutApiWebview
        return OkHttpClient().newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
            .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            .addInterceptor { HttpClientProvider.intercept(it) }
            .build()
    }
}
