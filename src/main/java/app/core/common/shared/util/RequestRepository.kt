/*
 * Sends an ApiRequest to a URL built from the configured endpoint and returns the typed response.
 * Each submit call first builds a service from the endpoint's client and base URL, then joins the
 * base and path itself.
 */
package app.core.common.shared.util

import sdk.core.common.entity.model.ApiResponse

import converters.ApiConverters
import okhttp3.OkHttpClient

class RequestRepository(private val config: ApiConfig) {

    companion object {
        private fun createService(
            client: OkHttpClient,
            baseUrl: String
        ): ApiService {
            return run {
                ErrorSupport.RequestBuilder().apply {
                    // Adds a missing trailing slash, so "h/api" becomes "h/api/".
                    baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                }.client(client)
                    .addConverterFactory(ApiConverters.gsonConverterFactory())
                    .build()
                    .create(ApiService::class.java)
            }
        }
    }

    suspend fun submit(request: ApiRequest): ApiResponse<ResultData> {
        // A new service is built on every submit and is never cached.
        val service = createService(
            client = config.endpoint.client, baseUrl = config.endpoint.baseUrl
        )

        // Concatenation: a slash is inserted only when neither baseUrl nor path supplies one.
        val base = config.endpoint.baseUrl
        val path = config.endpoint.path
        // For example, base "h/api" with path "v1" gives "h/api/v1", and an empty path gives
        // "h/api".
        val url = if (path.isEmpty() || base.endsWith("/") || path.startsWith("/")) base + path else "$base/$path"

        return service.send(url, request)
    }
}
